/*
 * Provides the shared setup for menu subscreens that have a full-screen background and a back
 * button. Each subclass supplies its background image path through getBackground. onLoadResources
 * applies that background, then sets the back button's drawable, bottom margin and click handler,
 * and onUnloadResources clears both drawables again. Showing a subscreen starts the menu music,
 * and going back returns to the main menu.
 */
package com.zalrevex.space_blast.screen.menu;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrevex.space_blast.BBAssetsResources;
import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.space_blast.sounds.BBMusic;
import com.zalrevex.utils.screens.IScreen;
import com.zalrevex.utils.screens.LayoutScreen;

public abstract class ElementMenu extends LayoutScreen<TypeScreen> implements IScreen<TypeScreen>{
	
	/**
	 * Asset path that getDrawable loads as the full-screen background; it is requested again on
	 * every resource load.
	 */
	protected abstract String getBackground();
	
	public ElementMenu(IBBParentScreen parent) {
		super(parent);
	}

	@Override
	protected void onShow() {
		super.onShow();
		parent.playMusic(BBMusic.MENU);
	}
	
	@Override
	protected void onBack() {
		
		parent.showScreen(TypeScreen.MAIN_MENU);
		Log.e("main_menu", "ElementMenu");
	}
	
	@Override
	public boolean isAlwaysInRoot() {
		return false;
	}
	
	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		
		getView().setBackgroundDrawable(getResources().getDrawable(getBackground()));
		
		View btnBack = findViewById(R.id.btn_back);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)btnBack.getLayoutParams();
		lp.setMargins(0, 0, 0, getResources().getDimension(ValuesR.BOTTOM_BACK));
		btnBack.setBackgroundDrawable(getResources().getDrawable(ImagesR.menu.buttons.button_menu_back));
		// The button calls onBack, so it follows whatever onBack does, including any subclass
		// override.
		btnBack.setOnClickListener(new OnClickListenerScreen() {
			
			@Override
			public void onClick(View v) {
				ElementMenu.this.onBack();
			}
		});
	}
	
	@Override
	protected void onUnloadResources() {
		super.onUnloadResources();
		
		findViewById(R.id.btn_back).setBackgroundDrawable(null);
		
		getView().setBackgroundDrawable(null);
	}
	
	@Override
	public BBAssetsResources getResources() {
		// Casts the parent's resources, so the parent must supply a BBAssetsResources or every
		// resource call on this screen throws ClassCastException.
		return (BBAssetsResources)parent.getAssetsResources();
	}
	@Override
	public IBBParentScreen getParent() {
		return (IBBParentScreen) super.getParent();
	}
	
}
