/*
 * Declares music keys; MENU is the only constant.
 */
package com.zalrevex.space_blast.sounds;

public enum BBMusic {
	
	MENU;

}
