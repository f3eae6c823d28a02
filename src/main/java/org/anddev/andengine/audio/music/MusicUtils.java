/*
 * Loads an asset file into a prepared MediaPlayer and wraps it in a Music bound to the parent's
 * music manager.
 */
package org.anddev.andengine.audio.music;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zalrevex.utils.andengine.IParentSounds;

import java.io.IOException;

public class MusicUtils {

	public MusicUtils() {
		super();
	}

	public static Music createMusic(IParentSounds<?, ?> parent, String file) {
		Music music;
		MediaPlayer mediaPlayer = new MediaPlayer();
		try (final AssetFileDescriptor assetFileDescritor = parent.getContext().getAssets().openFd(file)) {
			// Passing the start offset and length makes the player read just this asset's bytes
			// out of the descriptor.
			mediaPlayer.setDataSource(assetFileDescritor.getFileDescriptor(), assetFileDescritor.getStartOffset(),
					assetFileDescritor.getLength());
			mediaPlayer.prepare();
			music = new Music(parent.getMusicManager(), mediaPlayer);
		} catch (final IOException iox) {
			iox.printStackTrace();
			// On an IOException from opening, setting the source or preparing, the player is
			// released and callers get null instead of an exception.
			mediaPlayer.release();
			music = null;
		}
		return music;

	}
}
