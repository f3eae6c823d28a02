/*
 * Drives the main menu's jobs under Robolectric. Each test starts from Host.launch, which resets
 * the static Settings and the high-score table and then runs the main looper for three seconds.
 * The tests then tap views, send back keys or call RateApp directly, and assert on the shown
 * screen, started intents, dialogs, stored preferences and the sound shadows. Taps go through
 * Host.tap so that posted screen changes have run before the next assertion. Several tests read
 * preference files and keys by name, so those names must match what the game writes.
 */
package com.zalrevex.space_blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zalrevex.space_blast.highscores.BBScores;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;

import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The main menu's jobs, each run from the start as a player would. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * Kept so that optionsAreKeptAcrossARestart can pause, stop and destroy the first activity
	 * before launching a second one.
	 */
	private ActivityController<MainActivity> controller;
	private ScreensActivity activity;

	/**
	 * Each test gets a fresh launch, and Host.launch clears the static options and scores that an
	 * earlier test may have left.
	 */
	@Before
	public void start() {
		controller = Host.launch();
		activity = controller.get();
	}

	private void tap(int id) {
		Host.tap(activity.findViewById(id));
	}

	/**
	 * Reads the private bgMusic field of the static music manager by reflection, because the tests
	 * need the background track's playing state; renaming that field breaks these tests only at
	 * run time.
	 */
	private Music music() {
		return ReflectionHelpers.getField(ScreensActivity.musicSoundManager, "bgMusic");
	}

	@Test
	public void startShowsTheMainMenuWithItsMusic() {
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));
		assertTrue(activity.findViewById(R.id.btn_new_game).isShown());
		// Music is expected here because Host.launch turns sound on before the activity is set up.
		assertTrue(music().isPlaying());
	}

	@Test
	public void newGameStartsAtOnceOrAsksOverAGameThatCanContinue() {
		// A fresh start has no game to continue, so Continue starts disabled.
		assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());
		tap(R.id.btn_new_game);
		assertEquals(TypeScreen.MENU_SELECT_LEVEL, Host.shown(activity));
		assertEquals(com.zalrevex.space_blast.game.LevelState.OPEN, activity.getGame().getStateLevel(0));

		// Back from level selection returns to the menu, and the game that New game began now
		// enables Continue.
		Host.back(activity);
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));
		assertTrue(activity.findViewById(R.id.btn_continue).isEnabled());
		// With a game that can continue, New game stays on the menu under a popup; button 0 (Yes)
		// then opens level selection.
		tap(R.id.btn_new_game);
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));
		Host.tap(Host.popupButton(activity, 0));
		assertEquals(TypeScreen.MENU_SELECT_LEVEL, Host.shown(activity));
	}

	@Test
	public void optionsAreKeptAcrossARestart() {
		tap(R.id.btn_options);
		assertEquals(TypeScreen.MENU_OPTIONS, Host.shown(activity));
		// Each check tap toggles one option: sound goes off and the low-speed box is ticked.
		tap(R.id.check_sound);
		tap(R.id.check_speed_low);
		EditText name = activity.findViewById(R.id.user_name);
		// The name is typed into the focused field, and it must survive both the back tap and the
		// activity's destruction.
		name.requestFocus();
		name.setText("Ann");
		tap(R.id.btn_back);
		// Ends the first activity as Android would, so that the options reach storage before the
		// second launch.
		controller.pause().stop().destroy();

		// Host.launch resets the static options to their defaults, so the values asserted below
		// can only come from what the game reloads from storage.
		Host.launch();
		assertFalse(Settings.isAllowSound());
		assertEquals(Settings.Speed.FAST, Settings.getSpeed());
		assertEquals("Ann", Settings.getPlayerName());
		assertEquals("Ann", SharePrefUtils.getName());
	}

	@Test
	public void scoreboardListsTheBestScoresHighestFirst() {
		// Scores are added straight to the static table before the scoreboard opens, the lower one
		// first, so the order shown proves the table sorts.
		BBScores.getHignScores().add("Low", 10);
		BBScores.getHignScores().add("High", 500);
		tap(R.id.btn_scoreboard);
		TableLayout table = activity.findViewById(R.id.table_scoreboard);
		// The table has BBScores.MAX_SCORES rows even with only two scores, so empty ranks are
		// rows too. Column 1 of a row holds the name and column 2 the score, and row 0 is the
		// highest.
		assertEquals(BBScores.MAX_SCORES, table.getChildCount());
		assertEquals("High", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(1)).getText().toString());
		assertEquals("Low", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(1)).getText().toString());
		assertEquals("500", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(2)).getText().toString());
	}

	@Test
	public void instructionsShowTheSpecialBirds() {
		tap(R.id.btn_instructions);
		assertEquals(TypeScreen.MENU_INSTRUCTIONS, Host.shown(activity));
		// Each special bird's icon view must have a background drawable set.
		for (int id : new int[] { R.id.intruction_bomb_icon, R.id.intruction_ice_icon, R.id.intruction_key_icon,
				R.id.intruction_nishtyak_icon, R.id.intruction_stone_icon, R.id.intruction_zapadlo_icon }) {
			assertNotNull(activity.findViewById(id).getBackground());
		}
	}

	@Test
	public void feedbackSendOpensAMailChooserWithTheFieldsJoined() {
		tap(R.id.btn_feedback);
		assertEquals(TypeScreen.MENU_FEEDBACK, Host.shown(activity));
		((EditText) activity.findViewById(R.id.name)).setText("Ann");
		((EditText) activity.findViewById(R.id.sex)).setText("f");
		((EditText) activity.findViewById(R.id.age)).setText("30");
		((EditText) activity.findViewById(R.id.occupation)).setText("pilot");
		((EditText) activity.findViewById(R.id.comment)).setText("More birds");
		tap(R.id.send);
		// Send starts a chooser that wraps an ACTION_SEND intent; getNextStartedActivity reads it
		// without running anything. The five fields are joined as "Label: value" lines, and the
		// comment goes on the line after its label.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Name: Ann\nSex: f\nAge: 30\nOccupation: pilot\nComments: \nMore birds",
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutOpensTheStorePageAndExitClosesTheApp() {
		// About starts an ACTION_VIEW intent with a market: URI and leaves the game open; Exit
		// then finishes the activity.
		tap(R.id.btn_about);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		assertFalse(activity.isFinishing());
		tap(R.id.btn_exit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnTheMainMenuClosesTheApp() {
		// Back on the main menu finishes the activity instead of opening another screen.
		Host.back(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void feedbackActivitySendsMailAndClosesOnBack() {
		// TechnoShooterFeedBack is a separate activity: imageButton2 sends a text/plain mail
		// through a chooser, and back finishes it.
		TechnoShooterFeedBack feedback = Robolectric.buildActivity(TechnoShooterFeedBack.class).setup().get();
		feedback.findViewById(R.id.imageButton2).performClick();
		Intent chooser = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		assertFalse(feedback.isFinishing());
		feedback.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(feedback.isFinishing());
	}

	/**
	 * The rate dialog's content holds one group of buttons; the tests below use index 4 as "No,
	 * thanks" and index 2 as the button that opens the store.
	 */
	private static Button rateButton(Dialog dialog, int index) {
		return (Button) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
	}

	@Test
	public void ratePromptShowsOnTheSeventhLaunchAfterThreeDaysUntilDeclined() {
		// RateApp keeps launch_count, date_firstlaunch and dontshowagain in the zuminja_rate_it
		// preferences.
		SharedPreferences rate = activity.getSharedPreferences("zuminja_rate_it", 0);
		// The first call shows no prompt. The test then moves date_firstlaunch four days back, so
		// the wait of more than three days is over.
		RateApp.app_launched(activity);
		assertNull(ShadowDialog.getLatestDialog());
		rate.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
		// Launches 2 to 6 bring launch_count to 6, one short of the seventh launch that shows the
		// prompt.
		for (int launch = 2; launch <= 6; launch++) {
			RateApp.app_launched(activity);
		}
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(6, rate.getLong("launch_count", 0));
		// The seventh launch shows the dialog and sets launch_count back to 0.
		RateApp.app_launched(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(0, rate.getLong("launch_count", 0));

		rateButton(dialog, 4).performClick(); // No, thanks
		assertFalse(dialog.isShowing());
		// After "No, thanks", seven more launches make no new dialog: the latest dialog is still
		// the first one.
		for (int launch = 1; launch <= 7; launch++) {
			RateApp.app_launched(activity);
		}
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateWithoutAStoreAppClosesThePromptForGood() {
		// checkActivities(true) makes startActivity fail when nothing resolves the intent, as on a
		// device with no store app.
		shadowOf(activity.getApplication()).checkActivities(true);
		RateApp.showRateDialog(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The rate button still closes the dialog and sets dontshowagain, so the prompt does not
		// come back.
		rateButton(dialog, 2).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.getSharedPreferences("zuminja_rate_it", 0).getBoolean("dontshowagain", false));
	}

	@Test
	public void resetScoresEmptiesTheTableAndStoresIt() {
		BBScores.getHignScores().add("Ann", 900);
		// The dialog is opened directly, and the looper run lets the posted popup be added before
		// its Yes button is looked up.
		activity.showDialog(TypeDialog.RESET_SCORE);
		Host.run(0.5);
		Host.tap(Host.popupButton(activity, 0));
		assertFalse(BBScores.getHignScores().toString().contains("Ann"));
		// The reset must reach the BBScores key in the spaceblast preferences as well as the
		// static table.
		assertFalse(activity.getSharedPreferences("spaceblast", 0).getString("BBScores", "").contains("Ann"));
	}

	@Test
	public void clicksAndMusicAreSilentWhileSoundIsOff() {
		// playedSounds is the SoundPool shadow's private record of play calls, read by reflection.
		// Opening Options plays at least one click.
		List<?> played = ReflectionHelpers.getField(shadowOf(activity.getSoundManager().getSoundPool()), "playedSounds");
		tap(R.id.btn_options);
		int clicks = played.size();
		assertTrue(clicks > 0);
		// Sound is switched off before back, so the back tap itself must play nothing, and the
		// menu music must stop.
		tap(R.id.check_sound);
		tap(R.id.btn_back);
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));
		assertEquals(clicks, played.size());
		assertFalse(music().isPlaying());
	}
}
