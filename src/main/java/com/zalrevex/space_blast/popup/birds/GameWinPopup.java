/*
 * Information popup shown with the game's total score. OK or back hides the game layers and
 * sprites held by the ScreensActivity in SharePrefUtils._act, then sends message 5 to the parent,
 * the same message as GameLostPopup's no.
 */
package com.zalrevex.space_blast.popup.birds;

import android.util.DisplayMetrics;
import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.popup.BBPopupSimpleInformation;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;

public class GameWinPopup extends BBPopupSimpleInformation{
	private TextView txtTotal;

	public GameWinPopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		int add = 0;
		DisplayMetrics dm = new DisplayMetrics();
		SharePrefUtils._act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The total label is placed by the PopupGameWin dimensions; add is 0, so the Y dimension
		// is used unchanged.
		txtTotal = addTextView(getDimension(ValuesR.PopupGameWin.TOTAL_X), (getDimension(ValuesR.PopupGameWin.TOTAL_Y) - add), getDimension(ValuesR.PopupGameWin.TOTAL_W), getDimension(ValuesR.PopupGameWin.TOTAL_H));
	}
	
	@Override
	protected void onShow() {
		super.onShow();
		// Read on each show, so the text matches the game score at the moment the popup opens.
		txtTotal.setText("" + getParent().getGame().getTotalScore());
	}
	
	@Override
	protected void onBack() {
		super.onBack();
		// super.onBack already hides the popup, so OK's actions then run with it closed, without
		// the click sound the button path plays.
		onClickOK();
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.GAME_WIN;
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_6;
	}

	@Override
	protected void onClickOK() {
		// Casts _act to ScreensActivity; these five calls are unconditional, so those layers must
		// be non-null.
		super.onClickOK();
		((ScreensActivity) SharePrefUtils._act).layerRowsBirds.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerUserBird.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.points.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.lives.setVisible(false);
	  // The ceiling and the sprites may be absent, so each is hidden only when present.
	  if(((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling != null){
		((ScreensActivity) SharePrefUtils._act).layerRowsBirds.ceiling.setVisible(false);
	  }
	  if(((ScreensActivity) SharePrefUtils._act).birdUserSprite != null){
		((ScreensActivity) SharePrefUtils._act).birdUserSprite.setVisible(false);
	  }
	  if(((ScreensActivity) SharePrefUtils._act).userBirds != null){
		((ScreensActivity) SharePrefUtils._act).userBirds.setVisible(false);
	  }
	  if(((ScreensActivity) SharePrefUtils._act).eggSprite != null){
		((ScreensActivity) SharePrefUtils._act).eggSprite.setVisible(false);
	  }
		// Sent only after every layer has been hidden.
		getParent().sendMessage(5);
	}
}
