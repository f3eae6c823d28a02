/*
 * Level progress states; getState maps an empty string to CLOSE and any other string through
 * valueOf.
 */
package com.zalrevex.space_blast.game;

public enum LevelState {
	CLOSE,
	COMPLITE,
	OPEN,
	CAN_BUY;

	public static LevelState getState(String state) {
		LevelState result = LevelState.CLOSE;
		if (!"".equals(state)) {
			result = LevelState.valueOf(state);
		}
		return result;
	}
}
