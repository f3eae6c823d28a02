/*
 * The screens the view can switch to; BBScreenView keys its screen map by these values.
 */
package com.zalrevex.space_blast.screen;

public enum TypeScreen {
	GAME,
	MAIN_MENU,
	SPLASHSCREEN,
	MENU_INSTRUCTIONS,
	MENU_SCOREBOARD,
	MENU_OPTIONS,
	MENU_SELECT_LEVEL,
	MENU_FEEDBACK;
}
