/*
 * Runs the game play screen, turning a touch on the scene into the user bird's vector and making
 * the game's visual layers visible when shown. onShow registers this class as the scene touch
 * listener and resumes the game. onStartHide removes the listener and pauses the game before the
 * base hide, so touches only count while the screen is visible. The menu key and back both lead to
 * the main menu.
 */
package com.zalrevex.space_blast.screen.menu;

import android.util.Log;
import android.view.KeyEvent;

import com.zalrevex.space_blast.LogBB2;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.game.GameUpdeteHandler;
import com.zalrevex.space_blast.screen.IParentScreenGame;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.screens.AndEngineScreen;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class GameScreen extends AndEngineScreen<TypeScreen> implements
		Scene.IOnSceneTouchListener {

	private ScreensActivity par;

	public GameScreen(IParentScreenGame parent) {
		super(parent);
		par = (ScreensActivity) parent;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		boolean result = false;
		GameUpdeteHandler game = getParent().getGame();
		LogBB2.i("Touched (%s,%s)", pSceneTouchEvent.getX(),
				pSceneTouchEvent.getY());
		// Touches lower than 1.5 bird widths above the zero line are ignored and return false;
		// with maxY 700 and widthBird 40 the limit is 640, so a touch at y 650 is dropped.
		float maxY = getParent().getZeroY();
		float widthBird = getParent().getWithBird();
		if (pSceneTouchEvent.getY() > maxY - 1.5F * widthBird) {
		} else {
			// The vector is measured from the horizontal centre of the screen and from the zero
			// line: with a screen width of 480, a touch at (300, 400) and maxY 700 give x 60 and y
			// -300.
			float x = pSceneTouchEvent.getX() - getResources().getScreenWidth()
					/ 2;
			float y = pSceneTouchEvent.getY() - maxY;
			if (game.getVectorUserBird().isZero()) {
				result = true;
			}
			// A new vector is set only while the stored one is zero; when a vector is already
			// stored, the touch still returns false and changes nothing.
			if (game.getVectorUserBird().isZero()) {
				game.setVectorUserBird(x, y);
				par.animateNests();
				result = true;
			}
		}

		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU: {
			parent.showScreen(TypeScreen.MAIN_MENU);
			Log.e("main_menu", "GameScreen");
			break;
		}
		}
		// After switching screens, the menu key still goes on to the base handler.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onBack() {
		super.onBack();
		parent.showScreen(TypeScreen.MAIN_MENU);
		Log.e("main_menu", "GameScreen");
	}

	public IParentScreenGame getParent() {
		return (IParentScreenGame) super.getParent();
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.GAME;
	}

	@Override
	protected void onShow() {
		super.onShow();
		getGameScene().setOnSceneTouchListener(this);
		getParent().resumeGame();

		((ScreensActivity) SharePrefUtils._act).layerRowsBirds.setVisible(true);
		((ScreensActivity) SharePrefUtils._act).layerUserBird
				.setVisible(true);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.setVisible(true);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.points
				.setVisible(true);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.lives
				.setVisible(true);
		if (((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling != null)
			((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling
					.setVisible(true);
		if (((ScreensActivity) SharePrefUtils._act).birdUserSprite != null)
			((ScreensActivity) SharePrefUtils._act).birdUserSprite
					.setVisible(true);
		if (((ScreensActivity) SharePrefUtils._act).userBirds != null)
			((ScreensActivity) SharePrefUtils._act).userBirds.setVisible(true);
		if (((ScreensActivity) SharePrefUtils._act).eggSprite != null)
			((ScreensActivity) SharePrefUtils._act).eggSprite.setVisible(true);
	}

	@Override
	public void onStartHide() {
		getGameScene().setOnSceneTouchListener(null);
		getParent().pauseGame();
		super.onStartHide();
	}

	private Scene getGameScene() {
		return getParent().getEngine().getScene();
	}
}
