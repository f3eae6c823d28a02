/*
 * Offers a choice after a lost level: it shows the remaining lives, then either returns to level
 * selection or sends message code 5 to the parent. onCreate places one lives text view, and onShow
 * refreshes it from the game each time the popup appears. Yes and No first hide the same game
 * layers and sprites as LevelComplitePopup.onClickOK, and back is routed to Yes. Neither choice
 * passes anything to SharePrefUtils.
 */
package com.zalrevex.space_blast.popup.birds;

import android.util.DisplayMetrics;
import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.popup.BBPopupSimpleQuestion;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;

public class LevelLostPopup extends BBPopupSimpleQuestion {

	/**
	 * This view is created in onCreate and filled in onShow, so it is set before the popup is
	 * shown.
	 */
	private TextView txtLives;
	

	public LevelLostPopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		int shiftY = 0;
		int startY = 0;
		DisplayMetrics dm = new DisplayMetrics();
		SharePrefUtils._act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		txtLives = addTextView(getDimension(ValuesR.PopupLostLevel.LIVES_X),
				getDimension(ValuesR.PopupLostLevel.LIVES_Y) - shiftY + startY);
	}



	@Override
	protected void onShow() {
		super.onShow();
		// The count is read on every show, so it matches the game at that moment rather than when
		// the popup was built.
		txtLives.setText("" + getParent().getGame().getLives());
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.LEVEL_LOST;
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_2;
	}

	@Override
	protected void onBack() {
		super.onBack();
		// Back behaves as Yes and leaves for level selection.
		onClickYes();
	}

	@Override
	protected void onClickNo() {
		super.onClickNo();
		((ScreensActivity) SharePrefUtils._act).layerRowsBirds.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerUserBird.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.points.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.lives.setVisible(false);
		// The layers above must exist. The ceiling and the sprites below are optional and are
		// checked for null.
		if (((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling != null) {
			((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling.setVisible(false);
		}
		if (((ScreensActivity) SharePrefUtils._act).birdUserSprite != null) {
			((ScreensActivity) SharePrefUtils._act).birdUserSprite.setVisible(false);
		}
		if (((ScreensActivity) SharePrefUtils._act).userBirds != null) {
			((ScreensActivity) SharePrefUtils._act).userBirds.setVisible(false);
		}
		if (((ScreensActivity) SharePrefUtils._act).eggSprite != null) {
			((ScreensActivity) SharePrefUtils._act).eggSprite.setVisible(false);
		}
		// The parent gets code 5 only after the layers are hidden. This hiding block is repeated
		// in onClickYes and in LevelComplitePopup, so any change must be made in all three places.
		getParent().sendMessage(5);
	}
	
	@Override
	protected void onClickYes() {
		super.onClickYes();
		((ScreensActivity) SharePrefUtils._act).layerRowsBirds.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerUserBird.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.points.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.lives.setVisible(false);
		if (((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling != null) {
			((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling.setVisible(false);
		}
		if (((ScreensActivity) SharePrefUtils._act).birdUserSprite != null) {
			((ScreensActivity) SharePrefUtils._act).birdUserSprite.setVisible(false);
		}
		if (((ScreensActivity) SharePrefUtils._act).userBirds != null) {
			((ScreensActivity) SharePrefUtils._act).userBirds.setVisible(false);
		}
		if (((ScreensActivity) SharePrefUtils._act).eggSprite != null) {
			((ScreensActivity) SharePrefUtils._act).eggSprite.setVisible(false);
		}
		// Yes returns to level selection without recording any progress.
		getParent().showScreen(TypeScreen.MENU_SELECT_LEVEL);
	}
}
