/*
 * Tests the game's rules through the handler that a launched ScreensActivity holds. A helper
 * builds a one-row level, and another loads it and steps onUpdate while a shot flies straight up.
 * The assertions then read score, lives, coins, level states, the stored preferences and, through
 * reflection, the dialog now open. Progress lives in the "spaceblast" shared preferences, so tests
 * seed that store before launching or before building a fresh handler, and read it back
 * afterwards.
 */
package com.zalrevex.space_blast.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.zalrevex.space_blast.Host;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.Settings;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.utils.screens.IDialog;
import com.zalrevex.utils.screens.ScreenDialogView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's rules, driven through the handler of the launched game. */
@RunWith(RobolectricTestRunner.class)
public class GameUpdeteHandlerTest {
	private ScreensActivity a;
	private GameUpdeteHandler game;

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("spaceblast", 0);
	}

	private void launch() {
		a = Host.launch().get();
		game = a.getGame();
	}

	/**
	 * Height in meters of the activity's zero Y line; a level placed at this highness has its rows
	 * at the nest.
	 */
	private float loseHighness() {
		return a.pixelToMeter(a.getZeroY());
	}

	/**
	 * Builds another handler on the same activity, which picks up whatever the preferences hold at
	 * that moment.
	 */
	private GameUpdeteHandler newHandler() {
		return new GameUpdeteHandler(a, loseHighness(), a.pixelToMeter(a.getAssetsResources().getScreenWidth()));
	}

	/** Row 0 holds the given bird in column 5, right above the nest, and a stone far left. */
	private static Level level(TypeBird above) {
		Level level = new Level(1, 11);
		level.addBird(0, 0, TypeBird.STONE);
		level.addBird(5, 0, above);
		return level;
	}

	/** Plays the level and shoots a bird of the given type straight up until it joins. */
	private void shootUp(Level level, TypeBird type) {
		level.setHighness(3);
		game.loadLevel(level);
		game.initUserBird(type);
		game.setVectorUserBird(0, -1);
		// At most 200 steps of 0.025 s, five seconds of play; the loop ends once the shot's vector
		// is zero, which is how joining shows, or once the level stops.
		for (int i = 0; i < 200 && !game.getVectorUserBird().isZero() && game.isStarted(); i++) {
			game.onUpdate(0.025f);
		}
	}

	/**
	 * Reads the activity's private screens field, then that object's private currentDialog
	 * declared on ScreenDialogView, and returns the open dialog's type; renaming either field
	 * breaks this helper.
	 */
	private TypeDialog dialog() throws Exception {
		Field screens = ScreensActivity.class.getDeclaredField("screens");
		Field current = ScreenDialogView.class.getDeclaredField("currentDialog");
		screens.setAccessible(true);
		current.setAccessible(true);
		return (TypeDialog) ((IDialog<?>) current.get(screens.get(a))).getType();
	}

	/**
	 * Speed is set through a static method, so a test that sets FAST would otherwise pass it on to
	 * the tests after it.
	 */
	@After
	public void normalSpeed() {
		Settings.setSpeed(Settings.Speed.NORMAL);
	}

	@Test
	public void matchOfThreeAndDroppedBirdScoreTimesSpeedCoefficient() {
		launch();
		Settings.setSpeed(Settings.Speed.FAST);
		// The shot joins at (5, 1) under the BIRD_00 above it, so three BIRD_00 pop, and the
		// BIRD_01 at (6, 1) is left hanging and drops.
		Level level = level(TypeBird.BIRD_00);
		level.addBird(6, 0, TypeBird.BIRD_00);
		level.addBird(6, 1, TypeBird.BIRD_01);
		shootUp(level, TypeBird.BIRD_00);
		// popped 3: (2*3-3)*10, dropped 1: at least 20; FAST scores 1.5 times
		assertEquals(75, game.getScoreLevel());
		// 30 + 20 = 50, times 1.5 gives 75, both in the handler and in the stored level_score.
		assertEquals(75, prefs().getInt("level_score", 0));
		assertNull(level.getBird(6, 1));
		assertEquals(TypeBird.STONE, level.getBird(0, 0).getType());
	}

	@Test
	public void specialBirdsFollowTheirRules() {
		launch();
		Level bomb = level(TypeBird.BIRD_01);
		bomb.addBird(6, 0, TypeBird.BIRD_02);
		// The bomb joins under the BIRD_01 and clears it and the BIRD_02 beside it, though their
		// colours differ, while the distant stone stays.
		shootUp(bomb, TypeBird.BOMB);
		assertNull(bomb.getBird(5, 0));
		assertNull(bomb.getBird(6, 0));
		assertEquals(TypeBird.STONE, bomb.getBird(0, 0).getType());

		Level bubble = level(TypeBird.BUBBLE);
		shootUp(bubble, TypeBird.BIRD_00);
		// the bubble pops and the shot flies on to the top row
		for (Bird bird : bubble.getBirds()) {
			assertFalse(bird != null && bird.getType() == TypeBird.BUBBLE);
		}

		Level ice = level(TypeBird.ICE);
		shootUp(ice, TypeBird.BIRD_00);
		assertTrue(ice.getBird(5, 1).isFreezed());

		Level good = level(TypeBird.BIRD_03);
		shootUp(good, TypeBird.GOOD);
		assertEquals(TypeBird.BIRD_03, good.getBird(5, 1).getType());

		// A GOOD shot that hits ice becomes a colour bird, and the ice slot above takes that same
		// type.
		Level goodOnIce = level(TypeBird.ICE);
		shootUp(goodOnIce, TypeBird.GOOD);
		assertTrue(goodOnIce.getBird(5, 1).getType().isColorBird());
		assertEquals(goodOnIce.getBird(5, 1).getType(), goodOnIce.getBird(5, 0).getType());

		Level random = level(TypeBird.BIRD_03);
		shootUp(random, TypeBird.RANDOM);
		assertTrue(random.getBird(5, 1).getType().isColorBird());
		assertFalse(random.getBird(5, 1).getType() == TypeBird.BIRD_03);
	}

	@Test
	public void rowsReachingTheNestCostALifeAndBelowZeroTheGame() throws Exception {
		launch();
		game.newGame();
		// With one life stored, the first loss leaves 0 and the game may continue; a second loss
		// goes to -1 and ends it.
		prefs().edit().putInt("lives", 1).commit();
		Level level = level(TypeBird.BIRD_00);
		// Highness at the nest line makes a single update of 0.016 s count as a loss.
		level.setHighness(loseHighness());
		game.loadLevel(level);
		game.onUpdate(0.016f);
		assertEquals(0, game.getLives());
		assertEquals(0, prefs().getInt("lives", 7));
		assertFalse(game.isStarted());
		assertTrue(game.isCanContinue());
		assertEquals(TypeDialog.LEVEL_LOST, dialog());

		game.loadLevel(level);
		game.onUpdate(0.016f);
		assertEquals(-1, game.getLives());
		assertFalse(game.isCanContinue());
		assertEquals(TypeDialog.GAME_LOST, dialog());
	}

	@Test
	public void coinBirdAddsACoinAndCoinsBuyLivesAndLevels() {
		launch();
		// 54 plus the coin bird's one gives 55; a life costs 20 (55 - 20 = 35), and level 20 costs
		// 35, spending the rest.
		prefs().edit().putInt("coins", 54).commit();
		shootUp(level(TypeBird.COIN), TypeBird.BIRD_00);
		assertEquals(55, game.getCoins());
		assertEquals(1, game.getBonus());
		int lives = game.getLives();

		game.buyLive();
		assertEquals(lives + 1, game.getLives());
		assertEquals(35, game.getCoins());
		game.buyLevel(20); // costs 15+20
		assertEquals(LevelState.OPEN, game.getStateLevel(20));
		assertEquals(0, prefs().getInt("coins", -1));

		game.buyLive();
		game.buyLevel(1);
		assertEquals(lives + 1, game.getLives());
		assertEquals(LevelState.CLOSE, game.getStateLevel(1));
		assertEquals(0, game.getCoins());
	}

	@Test
	public void levelStatesFollowListAndCoinsAndCompleteStaysComplete() {
		// States are stored as names each ending in ';', one per level from 0; a level not open
		// can be bought for 15 plus its index, so with 20 coins level 2 (17) and level 5 (20) are
		// CAN_BUY but level 6 (21) is not.
		prefs().edit().putString("level_stetes", "COMPLITE;OPEN;CLOSE;").putInt("coins", 20).commit();
		launch();
		assertEquals(LevelState.COMPLITE, game.getStateLevel(0));
		assertEquals(LevelState.OPEN, game.getStateLevel(1));
		assertEquals(LevelState.CAN_BUY, game.getStateLevel(2));
		assertEquals(LevelState.CAN_BUY, game.getStateLevel(5)); // beyond the list, costs 20
		assertEquals(LevelState.CLOSE, game.getStateLevel(6)); // costs 21

		game.openLevel(0);
		game.openLevel(3);
		assertEquals(LevelState.COMPLITE, game.getStateLevel(0));
		assertEquals(LevelState.OPEN, game.getStateLevel(3));
	}

	@Test
	public void keyBirdCompletesTheLevelAndTheHundredthWinsTheGame() throws Exception {
		launch();
		game.newGame();
		game.loadLevel(4);
		// shootUp loads a built level, but the number set by loadLevel(4) stays current, so the
		// key completes level 4 and opens 5.
		shootUp(level(TypeBird.KEY), TypeBird.BIRD_00);
		assertFalse(game.isStarted());
		assertEquals(LevelState.COMPLITE, game.getStateLevel(4));
		assertEquals(LevelState.OPEN, game.getStateLevel(5));
		assertEquals("OPEN;CLOSE;CLOSE;CLOSE;COMPLITE;OPEN;", prefs().getString("level_stetes", ""));
		assertEquals(TypeDialog.LEVEL_COMPLITE, dialog());
		assertTrue(game.isCanContinue());

		game.loadLevel(99);
		shootUp(level(TypeBird.KEY), TypeBird.BIRD_00);
		assertTrue(game.isWin());
		assertEquals(TypeDialog.GAME_WIN, dialog());
		assertFalse(game.isCanContinue());
	}

	@Test
	public void savedLevelIsRestoredAndContinueFollowsTheStates() {
		launch();
		assertFalse(game.isCanContinue());
		assertEquals("", game.getStringLivel());
		prefs().edit().putString("level_stetes", "COMPLITE;").commit();
		assertTrue(newHandler().isCanContinue());
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < 100; i++) {
			all.append("COMPLITE;");
		}
		prefs().edit().putString("level_stetes", all.toString()).commit();
		assertFalse(newHandler().isCanContinue());

		Level level = level(TypeBird.BIRD_02);
		level.addBird(3, 1, TypeBird.ICE).freeze();
		level.setHighness(2.5f);
		// The packed text, with frozen ice and highness, is stored under "level"; a handler built
		// after these keys are written resumes with that level, its birds, score, points and
		// number.
		String saved = level.pack();
		prefs().edit().putString("level", saved).putInt("level_score", 40).putInt("points", 100)
				.putString("userBird", "BOMB").putString("nextBird", "BIRD_02").putInt("number_level", 7).commit();
		GameUpdeteHandler restored = newHandler();
		assertTrue(restored.isStarted());
		assertTrue(restored.isCanContinue());
		assertEquals(saved, restored.getStringLivel());
		assertEquals(TypeBird.BOMB, restored.getTypeUser());
		assertEquals(TypeBird.BIRD_02, restored.getTypeNext());
		assertEquals(7, GameUpdeteHandler.getCurrentLevel());
		assertEquals(40, restored.getScoreLevel());
		assertEquals(100, restored.getTotalScore());
	}
}
