/*
 * Yes/no popup shown with the game's total score. Either answer first hides the game layers and
 * sprites held by the ScreensActivity in SharePrefUtils._act. No then sends message 5 to the
 * parent. Yes calls SharePrefUtils.setLives and setLevels, records the score under the stored
 * name, and sends message 0.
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

public class GameLostPopup extends BBPopupSimpleQuestion{

	private TextView txtTotal;

	public GameLostPopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		int add = 0;
		DisplayMetrics dm = new DisplayMetrics();
		SharePrefUtils._act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The total label is placed by the PopupGameLost dimensions; add is 0, so the Y dimension
		// is used unchanged.
		txtTotal = addTextView(getDimension(ValuesR.PopupGameLost.TOTAL_X), (getDimension(ValuesR.PopupGameLost.TOTAL_Y) - add), getDimension(ValuesR.PopupGameLost.TOTAL_W), getDimension(ValuesR.PopupGameLost.TOTAL_H));
	}
	
	@Override
	protected void onShow() {
		super.onShow();
		// Read on each show, so the text matches the game score at the moment the popup opens.
		txtTotal.setText("" + getParent().getGame().getTotalScore());
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.GAME_LOST;
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_3;
	}

	@Override
	protected void onClickNo() {
		// Casts _act to ScreensActivity; these five calls are unconditional, so layerRowsBirds,
		// layerUserBird, layerGameInfo and its points and lives must be non-null.
		super.onClickNo();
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

	@Override
	protected void onClickYes() {
		// Hides the same layers and sprites as onClickNo.
		super.onClickYes();
		((ScreensActivity) SharePrefUtils._act).layerRowsBirds.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerUserBird.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.points.setVisible(false);
		((ScreensActivity) SharePrefUtils._act).layerGameInfo.lives.setVisible(false);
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
		// Order: saved lives and levels are updated, then the record is added, then message 0 is
		// sent.
		SharePrefUtils.setLives();
		SharePrefUtils.setLevels();
		getParent().addRecord(SharePrefUtils.getName());
		getParent().sendMessage(0);
	}
}
