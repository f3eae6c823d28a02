/*
 * Plays level selection and levels under Robolectric from a launch, often after seeding the
 * spaceblast preferences the way the game stores a game. A stored game holds level states as a
 * ';'-joined list of LevelState names, plus coins and lives. The tests tap the grid adapter's
 * views, touch the render surface at fractions of its size and let the main looper's clock run the
 * engine. They then assert on GameUpdeteHandler's state and on what was stored.
 */
package com.zalrevex.space_blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import com.zalrevex.space_blast.game.GameUpdeteHandler;
import com.zalrevex.space_blast.game.LevelState;
import com.zalrevex.space_blast.highscores.BBScores;
import com.zalrevex.space_blast.screen.TypeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Level selection and play, each run from the start as a player would. */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {
	private ActivityController<MainActivity> controller;
	private ScreensActivity activity;

	private void launch() {
		controller = Host.launch();
		activity = controller.get();
	}

	/** A stored game: level states, coins and lives as the game keeps them. */
	private static void stored(String levelStates, int coins, int lives) {
		// Written before launch so that the game reads it at start. Each level_stetes entry is a
		// LevelState name followed by ';', and levels past the list show as buyable or closed in
		// the tests below.
		RuntimeEnvironment.getApplication().getSharedPreferences("spaceblast", 0).edit()
				.putString("level_stetes", levelStates).putInt("coins", coins).putInt("lives", lives).commit();
	}

	private SharedPreferences prefs() {
		return activity.getSharedPreferences("spaceblast", 0);
	}

	private GameUpdeteHandler game() {
		return activity.getGame();
	}

	private void tapLevel(int position) {
		GridView grid = activity.findViewById(R.id.select_grid);
		// A fresh view from the adapter carries the cell's click listener, so performClick on it
		// acts as a tap on that cell.
		Host.tap(grid.getAdapter().getView(position, null, grid));
	}

	private int levelColour(int position) {
		GridView grid = activity.findViewById(R.id.select_grid);
		// Returns the resource id of the drawable that the cell's background was made from; the
		// level's state picks that drawable.
		return shadowOf(grid.getAdapter().getView(position, null, grid).getBackground()).getCreatedFromResId();
	}

	/** New game from the main menu, then level 1 from the grid. */
	private void playFirstLevel() {
		launch();
		Host.tap(activity.findViewById(R.id.btn_new_game));
		tapLevel(0);
		assertEquals(TypeScreen.GAME, Host.shown(activity));
	}

	@Test
	public void levelSelectionColoursLevelsByStateAndPlaysAnOpenOne() {
		stored("COMPLITE;OPEN;", 17, 7);
		launch();
		Host.tap(activity.findViewById(R.id.btn_continue));
		assertEquals(TypeScreen.MENU_SELECT_LEVEL, Host.shown(activity));
		GridView grid = activity.findViewById(R.id.select_grid);
		// The grid has 100 levels however short the stored list is.
		assertEquals(100, grid.getAdapter().getCount());
		assertEquals("17", ((TextView) activity.findViewById(R.id.menu_coins)).getText().toString());
		// Position 1 is open (level_blue), position 2 can be bought with 17 coins (level_byu), and
		// position 3 cannot (level_close_nomany). Tapping position 3 therefore stays on selection.
		assertEquals(R.drawable.level_blue, levelColour(1));
		assertEquals(R.drawable.level_byu, levelColour(2));
		assertEquals(R.drawable.level_close_nomany, levelColour(3));
		tapLevel(3);
		assertEquals(TypeScreen.MENU_SELECT_LEVEL, Host.shown(activity));
		tapLevel(1);
		assertEquals(TypeScreen.GAME, Host.shown(activity));
		// getCurrentLevel counts from zero, so the second cell is level 1.
		assertEquals(1, GameUpdeteHandler.getCurrentLevel());
	}

	@Test
	public void aLevelThatCoinsCanBuyIsBoughtOnYes() {
		stored("COMPLITE;OPEN;", 40, 7);
		launch();
		Host.tap(activity.findViewById(R.id.btn_continue));
		tapLevel(2);
		// Yes on the buy popup opens level 2 for 17 coins (40 - 17 = 23 left) and writes OPEN at
		// index 2 of level_stetes.
		Host.tap(Host.popupButton(activity, 0));
		assertEquals(LevelState.OPEN, game().getStateLevel(2));
		assertEquals(40 - 17, game().getCoins());
		assertEquals("OPEN", prefs().getString("level_stetes", "").split(";")[2]);
	}

	@Test
	public void aLifeIsBoughtForTwentyCoins() {
		stored("COMPLITE;OPEN;", 40, 7);
		launch();
		Host.tap(activity.findViewById(R.id.btn_continue));
		// A life costs 20 coins: 40 coins and 7 lives become 20 and 8, in memory and in storage.
		Host.tap(activity.findViewById(R.id.btn_buy_live));
		Host.tap(Host.popupButton(activity, 0));
		assertEquals(8, game().getLives());
		assertEquals(20, game().getCoins());
		assertEquals(8, prefs().getInt("lives", 0));
		assertEquals(20, prefs().getInt("coins", 0));
	}

	@Test
	public void aShotFliesJoinsTheGridAndTheNextBirdComesUp() {
		playFirstLevel();
		String level = game().getStringLivel();
		// A touch at 10% of the width and 30% of the height fires the bird, and its vector is
		// non-zero while it flies.
		Host.touch(activity, 0.1f, 0.3f);
		assertFalse(game().getVectorUserBird().isZero());
		Host.run(2);
		// Two seconds later the bird has landed, so its vector is zero and the level string has a
		// different count of ';'-separated parts.
		assertTrue(game().getVectorUserBird().isZero());
		assertNotEquals(level.split(";").length, game().getStringLivel().split(";").length);
	}

	@Test
	public void hittingTheKeyBirdCompletesTheLevel() {
		playFirstLevel();
		// A touch at the top centre sends the bird up to the key bird of level 1, which completes
		// that level and opens level 2.
		Host.touch(activity, 0.5f, 0.1f);
		Host.run(2);
		assertEquals(LevelState.COMPLITE, game().getStateLevel(0));
		assertEquals(LevelState.OPEN, game().getStateLevel(1));
		// Passes if the total score grew or the level scored nothing.
		assertTrue(game().getTotalScore() > 0 || game().getScoreLevel() == 0);
		Host.tap(Host.popupButton(activity, 0));
		assertEquals(TypeScreen.MENU_SELECT_LEVEL, Host.shown(activity));
	}

	@Test
	public void rowsReachingTheNestCostALife() {
		playFirstLevel();
		// Ninety seconds without a shot lets the rows reach the nest: one life is lost and stored,
		// and Yes returns to level selection.
		Host.run(90);
		assertEquals(6, game().getLives());
		assertEquals(6, prefs().getInt("lives", 0));
		Host.tap(Host.popupButton(activity, 0));
		assertEquals(TypeScreen.MENU_SELECT_LEVEL, Host.shown(activity));
	}

	@Test
	public void losingWithNoLivesLeftEndsTheGameAndANewGameStartsWithSevenLives() {
		// With no lives and no coins, losing level 1 means the game cannot continue; popup button
		// 1 (No) goes to the main menu.
		stored("OPEN;", 0, 0);
		launch();
		Host.tap(activity.findViewById(R.id.btn_continue));
		tapLevel(0);
		Host.run(90);
		assertFalse(game().isCanContinue());
		Host.tap(Host.popupButton(activity, 1));
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));

		Host.tap(activity.findViewById(R.id.btn_new_game));
		tapLevel(0);
		// A new game starts again with seven lives.
		assertEquals(7, game().getLives());
	}

	@Test
	public void completingTheLastLevelWinsAndEndingRecordsTheScore() {
		StringBuilder states = new StringBuilder();
		// 99 completed levels and then the open last one, at position 99.
		for (int i = 0; i < 99; i++) {
			states.append("COMPLITE;");
		}
		stored(states + "OPEN;", 0, 7);
		RuntimeEnvironment.getApplication().getSharedPreferences("spaceblast", 0).edit().putInt("points", 300)
				.putString("Name Player", "Ann").commit();
		launch();
		Host.tap(activity.findViewById(R.id.btn_continue));
		tapLevel(99);
		// onCompliteLevel is called directly instead of playing the level.
		game().onCompliteLevel();
		Host.run(0.5);
		assertTrue(game().isWin());
		Host.tap(Host.popupButton(activity, 0));
		Host.run(0.5);
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));
		// Ending the won game records the stored 300 points under the stored player name as the
		// best score.
		assertTrue(BBScores.getHignScores().toString().contains("Ann"));
		assertEquals(300, BBScores.getHignScores().getScores().get(0).getScore());
	}

	@Test
	public void backDuringPlayPausesUnderTheMenuAndContinueResumes() {
		playFirstLevel();
		// Back during play shows the main menu with the level paused. Two seconds later the level
		// string is unchanged, and after Continue it changes again.
		Host.back(activity);
		assertEquals(TypeScreen.MAIN_MENU, Host.shown(activity));
		String paused = game().getStringLivel();
		Host.run(2);
		assertEquals(paused, game().getStringLivel());
		Host.tap(activity.findViewById(R.id.btn_continue));
		assertEquals(TypeScreen.GAME, Host.shown(activity));
		Host.run(2);
		assertNotEquals(paused, game().getStringLivel());
	}

	@Test
	public void aRunningLevelIsStoredOnLeavingAndPlaysOnAfterTheNextStart() {
		playFirstLevel();
		// Destroying the activity stores the running level under "level"; the next launch loads
		// that exact string and enables Continue.
		controller.pause().stop().destroy();
		String stored = prefs().getString("level", "");
		assertFalse(stored.isEmpty());

		launch();
		assertEquals(stored, game().getStringLivel());
		assertTrue(activity.findViewById(R.id.btn_continue).isEnabled());
		Host.tap(activity.findViewById(R.id.btn_continue));
		assertEquals(TypeScreen.GAME, Host.shown(activity));
	}
}
