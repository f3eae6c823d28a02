package com.zalrevex.space_blast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalrevex.space_blast.highscores.BBScores;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a start: tells Robolectric's MediaPlayer about the game's media, launches
 * MainActivity as Android would and lets the main looper's clock run the engine.
 */
public final class Host {
	private Host() {
	}

	public static ActivityController<MainActivity> launch() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The game keeps its options and scores in static fields; a fresh start has none.
		Settings.setPlayerName(null);
		Settings.setAllowSound(true);
		Settings.setSpeed(Settings.Speed.NORMAL);
		if (BBScores.getHignScores() != null) {
			BBScores.reset();
		}
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		run(3);
		return controller;
	}

	/** Lets the engine and the posted work run for the given seconds of the main looper's clock. */
	public static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}
}
