/*
 * Popup with a single centered OK button. Any click hides the popup, and only a click on OK then
 * calls onClickOK, which does nothing by default. The OK image and extra bottom padding are set
 * when resources load, based on the display size of the activity held in SharePrefUtils.
 */
package com.zalrevex.space_blast.popup;

import android.graphics.Paint.Align;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.screen.BBScreenView;

public abstract class BBPopupInformation extends
		BBPopupBtn {

	protected ImageView btnOk;

	public BBPopupInformation(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		btnOk = addButtonClick(Align.CENTER);
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();		
		btnOk.setImageDrawable(getResources().getDrawable(ImagesR.popup.button_ok));
		// extra bottom padding for specific screen sizes
		int add = 0;
		DisplayMetrics dm = new DisplayMetrics();
		SharePrefUtils._act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// A width of 800 gives 12 px of bottom padding; a height of 1232 then overrides it with
		// add plus 22, so matching both gives 34 and matching only the height gives 22. Both calls
		// set the side padding from addButton to 0.
		if(dm.widthPixels == 800){
			add = 12;
			btnOk.setPadding(0, 0, 0, add); }
		if(dm.heightPixels == 1232){
			int add2 = 22;
			btnOk.setPadding(0, 0, 0, (add + add2));
		}
	}

	protected void onClickOK() {
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Reference comparison, so only the stored OK button triggers onClickOK.
		if(v == btnOk){
			onClickOK();
		}
	}
}
