/*
 * Base for popup dialogs: it inflates the shared popup frame, sets margins on its two side views,
 * and inserts a content layout supplied by the subclass into the frame's content area. Subclasses
 * supply the content layout, the view inside it that gets a background, and that background's
 * asset name. The content view is inflated once and cached. Hiding also tells the parent screen
 * view to drop the dialog, and back presses hide it. The addTextView helpers add styled text views
 * to the content, placed by top and left margins.
 */
package com.zalrevex.space_blast.popup;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import com.zalrevex.space_blast.BBAssetsResources;
import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.IParentScreenGame;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.screens.IDialog;
import com.zalrevex.utils.screens.IElementScreen;
import com.zalrevex.utils.screens.IScreen;
import com.zalrevex.utils.screens.LayoutScreen;

public abstract class BBPopup extends
		LayoutScreen<TypeScreen> implements
		IDialog<TypeDialog> {
	private View contentView;
	private BBScreenView mParent;
	/**
	 * Captured at construction, so the screen current at that moment is reported as the parent
	 * screen even if the screen changes later.
	 */
	private IScreen<TypeScreen> mParentScreen;

	public BBPopup(BBScreenView parent) {
		super(parent.getScreenParent());
		mParent = parent;
		mParentScreen = parent.getCurrentScreen();
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// The same X and Y margins are applied to both side views, on all four edges.
		MarginLayoutParams lp = (MarginLayoutParams) findViewById(R.id.popup_bird_left)
				.getLayoutParams();
		lp.setMargins(getDimension(ValuesR.Popup.BIRD_X_MARGIN), getDimension(ValuesR.Popup.BIRD_Y_MARGIN), getDimension(ValuesR.Popup.BIRD_X_MARGIN),
				getDimension(ValuesR.Popup.BIRD_Y_MARGIN));
		lp = (MarginLayoutParams) findViewById(R.id.popup_bird_right)
				.getLayoutParams();
		lp.setMargins(getDimension(ValuesR.Popup.BIRD_X_MARGIN), getDimension(ValuesR.Popup.BIRD_Y_MARGIN), getDimension(ValuesR.Popup.BIRD_X_MARGIN),
				getDimension(ValuesR.Popup.BIRD_Y_MARGIN));
		// A clickable root consumes taps on the popup's background instead of passing them to
		// views beneath.
		getView().setClickable(true);
		ViewGroup popupContent = (ViewGroup) getView().findViewById(
				R.id.popup_content);
		// getViewContent inflates on its first call, so the content and onCreateContent are
		// created here if not earlier.
		popupContent.addView(getViewContent());
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		findViewById(R.id.popup_content).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.popup.popup));
		// The background goes on the view with getContentId inside the content layout, not on the
		// content root; if that id is missing from the layout, findViewById returns null and this
		// throws.
		getViewContent().findViewById(getContentId()).setBackgroundDrawable(
				getResources().getDrawable(getBgContent()));
	}

	@Override
	public int getLayoutId() {
		return R.layout.popup;
	}

	@Override
	protected void onBack() {
		super.onBack();
		// Back closes through hide, so the parent screen view also drops the dialog.
		hide();
	}

	@Override
	public void hide() {
		super.hide();
		// The parent is told only after the base hide has run.
		mParent.hideDialog(this);
	}

	@Override
	public BBAssetsResources getResources() {
		return (BBAssetsResources) super.getResources();
	}

	protected abstract int getLayoutContentId();

	protected abstract int getContentId();

	protected abstract String getBgContent();

	/**
	 * First call inflates with no root and runs onCreateContent once; later calls return the
	 * cached view. Because no root is given, the XML root's layout params are not applied.
	 */
	public View getViewContent() {
		if (contentView == null) {
			contentView = parent.getLayoutInflater().inflate(
					getLayoutContentId(), null);
			onCreateContent();
		}
		return contentView;
	}

	protected void onCreateContent() {
	}

	@Override
	public IElementScreen getParentScreen() {
		return mParentScreen;
	}

	@Override
	public TypeDialog getType() {
		// Returns null here; each concrete popup in these files overrides it with its own dialog
		// type.
		return null;
	}

	@Override
	public IParentScreenGame getParent() {
		return (IParentScreenGame) super.getParent();
	}

	@Override
	public void onSetParameters(Object... args) {
	}

	public TextView addTextView(int x, int y, int w, int h, int gravity) {
		return addTextView(new TextView(getParent().getContext()), x, y, w, h, gravity);
	}

	/**
	 * Applies the default typeface, shadow, pixel text size and color, adds the view to the
	 * content root (which must be a ViewGroup), then offsets it by x and y as left and top
	 * margins.
	 */
	public TextView addTextView(TextView text, int x, int y, int w, int h,
			int gravity) {
		text.setTypeface(getResources().getDefaultTypeFace());
		text.setShadowLayer(1, 0, getResources().getDimension(ValuesR.Popup.Y_SHADOW), getResources().getColor(
				R.color.text_shadow));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getDimension(ValuesR.Popup.SIZE_TEXT));
		text.setTextColor(getResources().getColor(R.color.text_popup));
		MarginLayoutParams lp = new MarginLayoutParams(w, h);
		text.setGravity(gravity);
		((ViewGroup) getViewContent()).addView(text, lp);
		// Params are read back after addView because the container may replace the passed params
		// with params it generates, and the margins must go on the object it keeps.
		lp = (MarginLayoutParams) text.getLayoutParams();
		lp.setMargins(x, y, 0, 0);
		return text;
	}

	public TextView addTextView(int x, int y, int w, int h) {
		return addTextView(x, y, w, h, Gravity.CENTER);
	}

	public TextView addTextView(int x, int y) {
		// -2 is WRAP_CONTENT, so the view sizes to its text.
		return addTextView(x, y, -2, -2, Gravity.CENTER);
	}
}
