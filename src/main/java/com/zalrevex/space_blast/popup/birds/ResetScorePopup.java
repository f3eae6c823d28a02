package com.zalrevex.space_blast.popup.birds;

import com.zalrevex.space_blast.popup.BBPopupSimpleQuestion;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;

/**
 * Confirmation popup for a score reset. Only Yes does anything: it sends message 3 to the parent
 * screen.
 */
public class ResetScorePopup extends BBPopupSimpleQuestion {

	public ResetScorePopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected void onClickYes() {
		super.onClickYes();
		getParent().sendMessage(3);
	}

	@Override
	protected String getBgContent() {
		return "popup/content/4.png";
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.RESET_SCORE;
	}
}
