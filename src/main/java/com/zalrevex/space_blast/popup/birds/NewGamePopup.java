/*
 * A confirmation popup that sends message code 0 to the parent screen view when Yes is pressed.
 * The base question popup handles No, back, layout and buttons.
 */
package com.zalrevex.space_blast.popup.birds;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.popup.BBPopupSimpleQuestion;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;

public class NewGamePopup extends BBPopupSimpleQuestion {

	public NewGamePopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected void onClickYes() {
		super.onClickYes();
		getParent().sendMessage(0);
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_5;
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.NEW_GAME;
	}
}
