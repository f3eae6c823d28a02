/*
 * Supplies what sound playback needs: a Context, AndEngine sound and music managers, and the file
 * for each music or sound key.
 */
package com.zalrevex.utils.andengine;

import android.content.Context;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;

public interface IParentSounds<Musics,Sounds> {
	public abstract String getFileMusic(Musics music);
	public abstract String getFileSound(Sounds sound);
	public abstract Context getContext();
	public abstract SoundManager getSoundManager();
	public abstract MusicManager getMusicManager();

}
