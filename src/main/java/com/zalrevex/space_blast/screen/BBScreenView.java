/*
 * A screen and dialog switcher typed to this game's TypeScreen and TypeDialog enums, which stores
 * its screens in an EnumMap keyed by TypeScreen.
 */
package com.zalrevex.space_blast.screen;

import com.zalrevex.utils.screens.IScreen;
import com.zalrevex.utils.screens.ScreenDialogView;

import java.util.EnumMap;
import java.util.Map;

public class BBScreenView extends ScreenDialogView<TypeScreen, TypeDialog> {

	public BBScreenView(IBBParentScreen parentScreen) {
		super(parentScreen);
	}

	@Override
	protected Map<TypeScreen, IScreen<TypeScreen>> createMapTypes() {
		return new EnumMap<TypeScreen, IScreen<TypeScreen>>(TypeScreen.class);
	}

	@Override
	public void showScreen(TypeScreen type) {
		super.showScreen(type);
	}

	@Override
	public IBBParentScreen getScreenParent() {
		// Narrows the base parent to IBBParentScreen. The cast holds as long as the base returns
		// the parent given to the constructor, which is typed as IBBParentScreen.
		return (IBBParentScreen) super.getScreenParent();
	}
}
