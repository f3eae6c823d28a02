/*
 * Question popup whose content is the simple_pupup layout, with the background placed on
 * simple_content; subclasses still supply the background asset.
 */
package com.zalrevex.space_blast.popup;

import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.screen.BBScreenView;

public abstract class BBPopupSimpleQuestion extends
		BBPopupQuestion {

	public BBPopupSimpleQuestion(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected int getLayoutContentId() {
		return R.layout.simple_pupup;
	}

	@Override
	protected int getContentId() {
		return R.id.simple_content;
	}
	
}
