package com.zalrevex.space_blast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the game under Robolectric and prints the screen that it shows. */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		ScreensActivity activity = Host.launch().get();
		System.out.println("Screen shown: " + Host.shown(activity));
	}
}
