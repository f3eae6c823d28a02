/*
 * Shows the splash layout; its background image is attached when resources load and removed when
 * they unload, so the drawable is held only while loaded. getResources narrows the parent's
 * resources to BBAssetsResources, and isAutoAdd returns true.
 */
package com.zalrevex.space_blast.screen.menu;

import com.zalrevex.space_blast.BBAssetsResources;
import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.screens.IScreen;
import com.zalrevex.utils.screens.LayoutScreen;

public class SplashScreen extends LayoutScreen<TypeScreen> implements
		IScreen<TypeScreen> {
	public SplashScreen(IBBParentScreen parent) {
		super(parent);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
	}

	@Override
	public int getLayoutId() {
		return R.layout.splashscreen;
	}

	@Override
	public BBAssetsResources getResources() {
		// The cast throws ClassCastException if the parent's resources are of another type.
		return ((BBAssetsResources) parent.getAssetsResources());
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.SPLASHSCREEN;
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		getView().setBackgroundDrawable(
				getResources().getDrawable(ImagesR.menu.splashscreen));
	}

	@Override
	protected void onUnloadResources() {
		super.onUnloadResources();
		getView().setBackgroundDrawable(null);
	}

	@Override
	public boolean isAutoAdd() {
		return true;
	}
}
