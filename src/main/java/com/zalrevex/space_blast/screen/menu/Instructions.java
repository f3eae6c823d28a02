/*
 * Shows the instructions page, a scroll view inside the menu frame holding six icons. onCreate
 * sets the scroll view margins and the spacing around each icon from dimension values.
 * onLoadResources gives each icon the first frame of a bird image and restyles the back button
 * over the base version.
 */
package com.zalrevex.space_blast.screen.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.ThumbScrollView;

public class Instructions extends ElementMenu {
	/**
	 * Horizontal and vertical icon margins, read in onCreate; setMarginIcon uses each one on both
	 * sides of its axis.
	 */
	private int marginIconX;
	private int marginIconY;

	public Instructions(IBBParentScreen parent) {
		super(parent);

	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// These fields must be filled before the setMarginIcon calls below, which read them;
		// called earlier, every icon would get margins of 0.
		marginIconX = getResources().getDimension(ValuesR.Instructions.MARGINX_ICON);
		marginIconY = getResources().getDimension(ValuesR.Instructions.MARGINY_ICON);

		ThumbScrollView inst = (ThumbScrollView) findViewById(R.id.instruction_all);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) inst.getLayoutParams();
		// The margins go in the order left, top, right, bottom, taken from the four padding
		// dimensions.
		lp.setMargins(getResources().getDimension(ValuesR.Instructions.LEFT_PADING), getResources().getDimension(ValuesR.Instructions.TOP_PADING),
				getResources().getDimension(ValuesR.Instructions.RIGTH_PADING), getResources().getDimension(ValuesR.Instructions.BOTTOM_PADING));

		setMarginIcon(R.id.intruction_bomb_icon);
		setMarginIcon(R.id.intruction_ice_icon);
		setMarginIcon(R.id.intruction_key_icon);
		setMarginIcon(R.id.intruction_nishtyak_icon);
		setMarginIcon(R.id.intruction_stone_icon);
		setMarginIcon(R.id.intruction_zapadlo_icon);
		

		ScreensActivity parent = (ScreensActivity) this.parent;

	}

	@Override
	public int getLayoutId() {
		return R.layout.instructions;
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.MENU_INSTRUCTIONS;
	}

	@Override
	protected String getBackground() {
		return ImagesR.menu.instructions;
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();

		// The icon drawables are set on every load, but no unload step in this class or its base
		// clears them, unlike the background and back button.
		findViewById(R.id.intruction_nishtyak_icon).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.birds.good.num_1));
		findViewById(R.id.intruction_zapadlo_icon).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.birds.random.num_1));
		findViewById(R.id.intruction_bomb_icon).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.birds.bomb.num_1));
		findViewById(R.id.intruction_ice_icon).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.birds.ice.num_1));
		findViewById(R.id.intruction_key_icon).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.birds.key.num_1));
		findViewById(R.id.intruction_stone_icon).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.birds.stone.num_1));

		// Runs after the base setup, replacing its back drawable and bottom margin with a
		// pressed/normal pair and SelectLevel.BACK_MARGIN_Y.
		View btnBack = findViewById(R.id.btn_back);
		btnBack.setBackgroundDrawable(getResources().getDrawableButton(ImagesR.menu.buttons.button_menu_back,
				ImagesR.menu.buttons.button_menu_back_press));

		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) btnBack.getLayoutParams();
		lp.setMargins(0, 0, 0, getDimension(ValuesR.SelectLevel.BACK_MARGIN_Y));
	}

	/**
	 * Casts to LinearLayout.LayoutParams, so each icon must be a direct child of a LinearLayout;
	 * the margins are changed in place on the existing params object.
	 */
	private void setMarginIcon(int id)
	{
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)findViewById(id).getLayoutParams();
		lp.setMargins(marginIconX, marginIconY, marginIconX, marginIconY);
	}
	
}
