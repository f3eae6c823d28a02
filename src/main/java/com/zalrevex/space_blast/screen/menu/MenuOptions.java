/*
 * Builds the options menu, which has a sound toggle, a speed selector and a player name field, and
 * ties them to Settings or to the parent screen. onCreate finds the views, places the toggles with
 * dimension-based top margins, shows the stored speed and name, and loads the name font. onShow
 * refreshes the sound image each time the menu appears. onClick handles taps on both toggles, and
 * name edits are saved when the field's focus changes. onCreate must run before onShow or onClick,
 * because both use the views it finds.
 */
package com.zalrevex.space_blast.screen.menu;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.Settings;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.andengine.AssetsResources;

public class MenuOptions extends ElementMenu implements View.OnClickListener {
	private ImageView sound;
	private ImageView speed;
	private EditText userName;

	public MenuOptions(IBBParentScreen parent) {
		super(parent);
	}

	@Override
	protected String getBackground() {
		return ImagesR.menu.options;
	}

	@Override
	public int getLayoutId() {
		return R.layout.options;
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.MENU_OPTIONS;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		sound = (ImageView) findViewById(R.id.check_sound);
		sound.setOnClickListener(this);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sound.getLayoutParams();
		// Only the top margin is set here; left, right and bottom are set to zero, replacing any
		// margins the layout gave this view.
		lp.setMargins(0, getResources().getDimension(ValuesR.Options.TOP_SOUND), 0, 0);

		speed = (ImageView) findViewById(R.id.check_speed_low);
		// Picks the image for the stored speed; if the speed matches none of the three values, the
		// layout's own background stays.
		if (Settings.getSpeed() == Settings.Speed.SLOW) {
			speed.setBackgroundDrawable(getResources().getDrawable(
					ImagesR.menu.buttons.options_low));
		} else if (Settings.getSpeed() == Settings.Speed.NORMAL) {
			speed.setBackgroundDrawable(getResources().getDrawable(
					ImagesR.menu.buttons.options_medium));
		} else if (Settings.getSpeed() == Settings.Speed.FAST) {
			speed.setBackgroundDrawable(getResources().getDrawable(
					ImagesR.menu.buttons.options_high));
		}

		ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) speed.getLayoutParams();
		lp1.setMargins(0, getResources().getDimension(ValuesR.Options.TOP_SPEED), 0, 0);
		userName = (EditText) findViewById(R.id.user_name);
		speed.setOnClickListener(this);
		userName.setText(Settings.getPlayerName());
		// This fires both when the field gains focus and when it loses it, so in each case the
		// name is saved and message 1 is sent to the parent, even before any edit.
		this.userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Settings.setPlayerName(userName.getEditableText().toString());
				getParent().sendMessage(1);

			}
		});
		userName = (EditText) findViewById(R.id.user_name);
		// The font is read from the assets folder on each onCreate and applied only to the name
		// field, whose layout is then rescaled.
		Typeface digitalFont = Typeface.createFromAsset(((ScreensActivity) parent).getAssets(), "ScoreFont.TTF");
		userName.setTypeface(digitalFont);
		setScale(userName);
	}

	@Override
	protected void onShow() {
		super.onShow();
		sound.setBackgroundDrawable(null);
		sound.setBackgroundDrawable(Settings.isAllowSound() ? getResources().getDrawable(ImagesR.menu.buttons.options_on) : getResources().getDrawable(ImagesR.menu.buttons.options_off));
		speed.setEnabled(true);
	}

	@Override
	public void onClick(View v) {
		if (v == sound) {
			sound.setBackgroundDrawable(null);
			// Flips parent flag 2 and picks the on or off image from the new value, whereas onShow
			// picks the image from Settings.isAllowSound().
			getParent().setFlag(2, !getParent().getFlag(2));
			sound.setBackgroundDrawable(getParent().getFlag(2) ? getResources().getDrawable(
					ImagesR.menu.buttons.options_on) : getResources().getDrawable(ImagesR.menu.buttons.options_off));
		}
		if (v == speed) {
			// Cycles SLOW to NORMAL to FAST and back to SLOW, storing the new speed and swapping
			// the image to match; for example, a tap at FAST stores SLOW and shows the low image.
			if (Settings.getSpeed() == Settings.Speed.SLOW) {
				Settings.setSpeed(Settings.Speed.NORMAL);
				speed.setBackgroundDrawable(getResources().getDrawable(
						ImagesR.menu.buttons.options_medium));
			} else if (Settings.getSpeed() == Settings.Speed.NORMAL) {
				Settings.setSpeed(Settings.Speed.FAST);
				speed.setBackgroundDrawable(getResources().getDrawable(
						ImagesR.menu.buttons.options_high));
			} else if (Settings.getSpeed() == Settings.Speed.FAST) {
				Settings.setSpeed(Settings.Speed.SLOW);
				speed.setBackgroundDrawable(getResources().getDrawable(
						ImagesR.menu.buttons.options_low));
			}
			getParent().sendMessage(1);
		}
	}
	
	/**
	 * Converts the view's margins and size to screen scale, with horizontal values going through
	 * getScaledX and vertical ones through getScaledY; calling it twice on the same view scales it
	 * twice.
	 */
	private void setScale(View v){
		RelativeLayout.LayoutParams  rp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        int leftMargin = AssetsResources.getScaledX(rp.leftMargin);
        int topMargin = AssetsResources.getScaledY(rp.topMargin);
        int rightMargin = AssetsResources.getScaledX(rp.rightMargin);
        int bottomMargin = AssetsResources.getScaledY(rp.bottomMargin);
        rp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        rp.width = AssetsResources.getScaledX(rp.width);
        rp.height = AssetsResources.getScaledY(rp.height);
        v.setLayoutParams(rp);
	}

}
