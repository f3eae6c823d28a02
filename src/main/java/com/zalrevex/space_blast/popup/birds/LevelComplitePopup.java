/*
 * Shows the end-of-level summary and, once it is dismissed, hides the game's layers and moves to
 * level selection. onCreate places four text views from dimension values, and onShow fills them
 * from the current game each time the popup appears. Both OK and back end in onClickOK. That
 * handler reads the level index from the game, passes it plus two to SharePrefUtils.incLevelsOpen,
 * and then switches the parent to MENU_SELECT_LEVEL.
 */
package com.zalrevex.space_blast.popup.birds;

import android.util.DisplayMetrics;
import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.game.GameUpdeteHandler;
import com.zalrevex.space_blast.popup.BBPopupSimpleInformation;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;

public class LevelComplitePopup extends BBPopupSimpleInformation {

    /**
     * These views are created in onCreate and written in onShow, so onCreate must run before the
     * popup is shown.
     */
    private TextView txtLevel;
    private TextView txtScore;
    private TextView txtBonus;
    private TextView txtTotal;



    public LevelComplitePopup(BBScreenView parent) {
        super(parent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int shiftY = 0;
        int shiftScoreY = 0;
        int shiftLevelY = 0;
        int offsetLevelY = 0;
        int offsetScoreY = 0;
        int offsetBonusY = 0;
        int offsetTotalY = 0;
        DisplayMetrics dm = new DisplayMetrics();
        SharePrefUtils._act.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Level and total get an explicit width and height from the dimension table, while score
        // and bonus use the two-argument addTextView.
        txtLevel = addTextView(getDimension(ValuesR.PopupCompliteLevel.LEVEL_X), getDimension(ValuesR.PopupCompliteLevel.LEVEL_Y) - shiftLevelY + offsetLevelY, getDimension(ValuesR.PopupCompliteLevel.LEVEL_W), getDimension(ValuesR.PopupCompliteLevel.LEVEL_H));
        txtScore = addTextView(getDimension(ValuesR.PopupCompliteLevel.SCORE_X), getDimension(ValuesR.PopupCompliteLevel.SCORE_Y) - shiftScoreY + offsetScoreY);
        txtBonus = addTextView(getDimension(ValuesR.PopupCompliteLevel.BONUS_X), getDimension(ValuesR.PopupCompliteLevel.BONUS_Y) - shiftY + offsetBonusY);
        txtTotal = addTextView(getDimension(ValuesR.PopupCompliteLevel.TOTAL_X), getDimension(ValuesR.PopupCompliteLevel.TOTAL_Y) - shiftY + offsetTotalY, getDimension(ValuesR.PopupCompliteLevel.TOTAL_W), getDimension(ValuesR.PopupCompliteLevel.TOTAL_H));

    }

    @Override
    protected void onShow() {
        super.onShow();
        // The stored level is zero-based, so index 0 is shown as "1". The empty-string prefix
        // turns each number into text.
        txtLevel.setText("" + (GameUpdeteHandler.getCurrentLevel() + 1));
        txtScore.setText("" + getParent().getGame().getScoreLevel());
        txtBonus.setText("" + getParent().getGame().getBonus());
        txtTotal.setText("" + getParent().getGame().getTotalScore());
    }

    @Override
    protected String getBgContent() {
        return ImagesR.popup.content.num_1;
    }

    @Override
    public TypeDialog getType() {
        return TypeDialog.LEVEL_COMPLITE;
    }

    @Override
    protected void onBack() {
        super.onBack();
        // Back acts exactly like OK, so it also records progress and leaves for level selection.
        onClickOK();
    }

    @Override
    protected void onClickOK() {
        super.onClickOK();
        ((ScreensActivity) SharePrefUtils._act).layerRowsBirds.setVisible(false);
        ((ScreensActivity) SharePrefUtils._act).layerUserBird.setVisible(false);
        ((ScreensActivity) SharePrefUtils._act).layerGameInfo.setVisible(false);
        ((ScreensActivity) SharePrefUtils._act).layerGameInfo.points.setVisible(false);
        ((ScreensActivity) SharePrefUtils._act).layerGameInfo.lives.setVisible(false);
        // The three layers above are used without checks and must exist. The ceiling and the
        // sprites below may be null and are hidden only when present.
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
        // For a zero-based index of 0 this passes 2, which is one more than the level number
        // onShow displays.
        int currentLevel = getParent().getGame().getCurrentLevel();
        SharePrefUtils.incLevelsOpen(currentLevel + 2);
        // The screen switches only after progress has been passed to SharePrefUtils.
        getParent().showScreen(TypeScreen.MENU_SELECT_LEVEL);
    }
}
