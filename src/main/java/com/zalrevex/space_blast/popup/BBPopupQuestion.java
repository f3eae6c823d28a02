/*
 * Popup with yes aligned left and no aligned right. Any click hides the popup, then dispatches to
 * onClickYes or onClickNo, which do nothing by default. Button images and extra padding are set
 * when resources load, based on the activity's display size.
 */
package com.zalrevex.space_blast.popup;

import android.graphics.Paint.Align;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.screen.BBScreenView;

public abstract class BBPopupQuestion extends
		BBPopupBtn {

	private ImageView btnYes, btnNo;

	public BBPopupQuestion(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		btnYes = addButtonClick(Align.LEFT);
		btnNo = addButtonClick(Align.RIGHT);
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		btnNo.setImageDrawable(getResources().getDrawable(ImagesR.popup.button_no));
		btnYes.setImageDrawable(getResources().getDrawable(ImagesR.popup.button_yes));
		// extra padding for specific screen sizes
		int add = 0;
		DisplayMetrics dm = new DisplayMetrics();
		SharePrefUtils._act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// At width 800 each button gets 32 px (12*2+8) on its outer side and 12 px at the bottom;
		// the inner side and top are set to 0.
		if(dm.widthPixels == 800){
			add = 12;
			btnNo.setPadding(0, 0, (add * 2 + 8), add);
			btnYes.setPadding((add * 2 + 8), 0, 0, add);
		}
		// A height of 1232 overrides this: the outer padding is 32 if the width matched and 8
		// otherwise, and the bottom padding is 34 or 22.
		if(dm.heightPixels == 1232){
			int add2 = 22;
			btnNo.setPadding(0, 0, (add * 2 + 8), (add + add2));
			btnYes.setPadding((add * 2 +8), 0, 0, (add + add2));
		}
	}

	protected void onClickNo() {
	}

	protected void onClickYes() {
	}

	@Override
	public void onClick(View v) {
		// super hides the popup first, so the yes and no handlers run after it is closed.
		super.onClick(v);
		if (v == btnYes) {
			onClickYes();
		} else if (v == btnNo) {
			onClickNo();
		}
	}

}
