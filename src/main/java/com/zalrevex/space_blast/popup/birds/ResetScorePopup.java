/*
 * A confirmation popup that sends message code 3 to the parent screen view after the base class
 * handles Yes. Everything else comes from the base question popup.
 */
package com.zalrevex.space_blast.popup.birds;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.popup.BBPopupSimpleQuestion;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;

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
		return ImagesR.popup.content.num_4;
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.RESET_SCORE;
	}
}
