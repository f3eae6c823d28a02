/*
 * Adds image buttons to popups, anchored to the bottom of the content frame and aligned left,
 * center or right. By default every button is routed to this popup's onClick, which plays a click
 * sound and hides the popup. Subclasses call super and then check which button was clicked.
 */
package com.zalrevex.space_blast.popup;

import android.graphics.Paint.Align;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.screens.LayoutScreen;

public abstract class BBPopupBtn extends
		BBPopup implements OnClickListener {

	public BBPopupBtn(BBScreenView parent) {
		super(parent);
	}

	protected RelativeLayout.LayoutParams createLayoutParamsBtn(
			Align align) {
		// -2 is WRAP_CONTENT in both directions; the bottom rule is shared by all alignments.
		RelativeLayout.LayoutParams lpBtn = new RelativeLayout.LayoutParams(
				-2, -2);
		lpBtn.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.popup_content);
		// The horizontal rule picks which edge or center of popup_content the button lines up
		// with.
		switch (align) {
		case CENTER:
			lpBtn.addRule(RelativeLayout.CENTER_HORIZONTAL, R.id.popup_content);
			break;
		case LEFT:
			lpBtn.addRule(RelativeLayout.ALIGN_LEFT, R.id.popup_content);
			break;
		case RIGHT:
			lpBtn.addRule(RelativeLayout.ALIGN_RIGHT, R.id.popup_content);
			break;
		}
		lpBtn.setMargins(getDimension(ValuesR.Popup.BTN_LEFT_MARGIN), getDimension(ValuesR.Popup.BTN_TOP_MARGIN), getDimension(ValuesR.Popup.BTN_RIGHT_MARGIN),
				getDimension(ValuesR.Popup.BTN_BOTTOM_MARGIN));
		return lpBtn;
	}

	protected ImageView addButton(Align align, OnClickListener onClick) {
		ImageView btn = new ImageView(getParent().getContext());
		RelativeLayout.LayoutParams lp = createLayoutParamsBtn(align);
		btn.setOnClickListener(onClick);
		btn.setPadding(getDimension(ValuesR.Popup.BTN_X_PADING), 0, getDimension(ValuesR.Popup.BTN_X_PADING),
				getDimension(ValuesR.Popup.BTN_Y_PADING));
		// Added to the popup root rather than the content, so the root must be a RelativeLayout
		// that holds popup_content for these rules to resolve.
		getView().addView(btn, lp);
		return btn;
	}

	protected ImageView addButtonClick(Align align) {
		return addButton(align, this);
	}

	@Override
	public void onClick(View v) {
		getParent().playSoundClick();
		hide();
	}

	/**
	 * Runs the screen listener's own click behavior, then hides this popup.
	 */
	protected class OnClickListenerHide
			extends LayoutScreen<TypeScreen>.OnClickListenerScreen {
		@Override
		public void onClick(View v) {
			super.onClick(v);
			BBPopupBtn.this.hide();
		}
	}
}
