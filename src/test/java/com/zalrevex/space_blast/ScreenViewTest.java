/*
 * Checks BBScreenView's screen and popup switching on a launched game. showScreen and showDialog
 * post their work, so each step runs the looper before it asserts. Key presses go to whatever is
 * on top.
 */
package com.zalrevex.space_blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.screens.IScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ScreenView and ScreenDialogView switching, as the game's BBScreenView does it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewTest {
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void showScreenHidesTheOldOneAfterThePostedWorkRuns() {
		BBScreenView screens = Host.launch().get().screens;
		IScreen<TypeScreen> menu = screens.getCurrentScreen();
		assertEquals(TypeScreen.MAIN_MENU, menu.getType());

		screens.showScreen(TypeScreen.MENU_OPTIONS);
		// Two calls before the looper runs still make one screen change, and the current screen
		// stays the menu until the posted work runs.
		screens.showScreen(TypeScreen.MENU_OPTIONS); // a double tap, before the posted work runs
		assertSame(menu, screens.getCurrentScreen());
		Host.run(0.5);
		IScreen<TypeScreen> options = screens.getCurrentScreen();
		assertEquals(TypeScreen.MENU_OPTIONS, options.getType());
		assertSame(screens, options.getView().getParent());
		assertEquals(View.VISIBLE, options.getView().getVisibility());
		assertEquals(View.GONE, menu.getView().getVisibility()); // kept in the root, hidden

		int children = screens.getChildCount();
		// Showing the screen that is already current adds no child and keeps the same instance.
		screens.showScreen(TypeScreen.MENU_OPTIONS);
		Host.run(0.5);
		assertSame(options, screens.getCurrentScreen());
		assertEquals(children, screens.getChildCount());

		// keys go to the current screen: back on the options returns to the menu
		assertTrue(screens.onKeyDownCurrent(KeyEvent.KEYCODE_BACK, BACK));
		Host.run(0.5);
		// Back from options makes the hidden menu VISIBLE again and takes the options view out of
		// the root.
		assertSame(menu, screens.getCurrentScreen());
		assertEquals(View.VISIBLE, menu.getView().getVisibility());
		assertNull(options.getView().getParent());
	}

	@Test
	public void aDialogTakesTheKeysUntilItIsHidden() {
		ScreensActivity activity = Host.launch().get();
		BBScreenView screens = activity.screens;
		screens.showDialog(TypeDialog.RESET_SCORE);
		Host.run(0.5);
		View popup = screens.getChildAt(screens.getChildCount() - 1);

		// With a popup open, back closes the popup and does not reach the menu, so the game keeps
		// running.
		assertTrue(screens.onKeyDownCurrent(KeyEvent.KEYCODE_BACK, BACK));
		Host.run(0.5);
		assertFalse(activity.isFinishing());
		assertNull(popup.getParent());

		screens.showDialog(TypeDialog.RESET_SCORE);
		// hideDilaog right after showDialog, before the looper runs, leaves no popup to take the
		// key, so back reaches the main menu and finishes the activity.
		screens.hideDilaog();
		screens.onKeyDownCurrent(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(activity.isFinishing()); // back on the main menu closes the game
		assertEquals(TypeScreen.MAIN_MENU, screens.getCurrentScreen().getType());
	}
}
