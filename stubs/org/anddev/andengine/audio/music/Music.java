// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.audio.music;

import android.media.MediaPlayer;

/** A prepared MediaPlayer. */
public class Music {

	private final MediaPlayer mMediaPlayer;

	/**
	 * The manager argument is ignored here; AndEngine's Music keeps it.
	 */
	public Music(final MusicManager pMusicManager, final MediaPlayer pMediaPlayer) {
		mMediaPlayer = pMediaPlayer;
	}

	public void play() {
		mMediaPlayer.start();
	}

	public void pause() {
		mMediaPlayer.pause();
	}

	public void stop() {
		mMediaPlayer.stop();
	}

	public void release() {
		mMediaPlayer.release();
	}

	public boolean isPlaying() {
		return mMediaPlayer.isPlaying();
	}

	public void setLooping(final boolean pLooping) {
		mMediaPlayer.setLooping(pLooping);
	}
}
