package com.zalrevex.space_blast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalrevex.space_blast.highscores.BBScores;
import com.zalrevex.space_blast.screen.TypeScreen;

import java.time.Duration;

import org.anddev.andengine.opengl.view.RenderSurfaceView;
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
		// The sounds' asset files stay open while the game runs, as on a device: no leak reports.
		dalvik.system.CloseGuard.setEnabled(false);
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

	/** The screen that the game shows. */
	public static TypeScreen shown(ScreensActivity activity) {
		return activity.screens.getCurrentScreen().getType();
	}

	/** Presses the back key and lets what it posts run. */
	public static void back(ScreensActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(0.5);
	}

	/** Taps a view as a player would and lets what it posts run. */
	public static void tap(View view) {
		view.performClick();
		run(0.5);
	}

	/** The n-th of the buttons that the open popup adds last: 0 is Yes (or OK), 1 is No. */
	public static View popupButton(ScreensActivity activity, int n) {
		ViewGroup popup = (ViewGroup) activity.screens.getChildAt(activity.screens.getChildCount() - 1);
		int buttons = 0;
		while (popup.getChildAt(popup.getChildCount() - 1 - buttons).hasOnClickListeners()) {
			buttons++;
		}
		return popup.getChildAt(popup.getChildCount() - buttons + n);
	}

	/** Touches the game surface at a point given as fractions of its width and height. */
	public static void touch(ScreensActivity activity, float fx, float fy) {
		View surface = find(activity.screens);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fx * surface.getWidth(),
				fy * surface.getHeight(), 0);
		surface.dispatchTouchEvent(down);
	}

	private static View find(View view) {
		if (view instanceof RenderSurfaceView) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
