/*
 * Popup for the high score name. It hides the OK button, adds a single-line name field limited to
 * MAX_COUNT_CHAR characters, and re-evaluates whether OK is enabled on key and editor events. Each
 * time it is shown, it records the score under the name stored in SharePrefUtils, switches to the
 * main menu and hides itself. onClickOK records under the typed name instead and also switches to
 * the main menu.
 */
package com.zalrevex.space_blast.popup.birds;

import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.popup.BBPopupSimpleInformation;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;

public class AddScorePopup extends BBPopupSimpleInformation implements
		OnKeyListener, OnEditorActionListener {

	private EditText editName;

	public AddScorePopup(BBScreenView parent) {
		super(parent);
	}

	public static final int MAX_COUNT_CHAR = 8;

	@Override
	public void onCreate() {
		super.onCreate();
		// INVISIBLE keeps the button's layout space; update only toggles enabled, never
		// visibility.
		btnOk.setVisibility(View.INVISIBLE);
		editName = new EditText(getParent().getContext());
		editName.setPadding(0, 0, 0, 0);
		editName.setSingleLine();
		// LengthFilter also caps pasted text at MAX_COUNT_CHAR characters.
		InputFilter[] filters = { new InputFilter.LengthFilter(MAX_COUNT_CHAR) };
		editName.setFilters(filters);
		// Removes the default EditText background so the text sits directly on the popup art.
		editName.setBackgroundDrawable(null);
		// Routing the EditText through addTextView gives it the popup typeface, shadow, size and
		// color, and places it in the content.
		addTextView(editName, getDimension(ValuesR.PopupAddScore.EDIT_NAME_X), getDimension(ValuesR.PopupAddScore.EDIT_NAME_Y),
				getDimension(ValuesR.PopupAddScore.EDIT_NAME_W), getDimension(ValuesR.PopupAddScore.EDIT_NAME_H), Gravity.CENTER);
		editName.setOnKeyListener(this);
		editName.setOnEditorActionListener(this);
	}

	private void update() {
		// OK is enabled only for a non-empty name.
		btnOk.setEnabled(allowName(editName.getText().toString()));
	}

	private boolean allowName(String string) {
		return string != null && string.length() > 0;
	}
	
	@Override
	protected void onShow() {
		super.onShow();
		// The score is recorded, the main menu shown and the popup hidden, all within the same
		// show call.
		getParent().addRecord(SharePrefUtils.getName());
		getParent().showScreen(TypeScreen.MAIN_MENU);
		Log.e("main_menu", "AddScorePopup");
		hide();
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.ADD_SCORE;
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_9;
	}

	@Override
	protected void onClickOK() {
		super.onClickOK();
		getParent().addRecord(editName.getText().toString());
		getParent().showScreen(TypeScreen.MAIN_MENU);
		Log.e("main_menu", "AddScorePopup");
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		update();
		return false;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		update();
		return false;
	}
}
