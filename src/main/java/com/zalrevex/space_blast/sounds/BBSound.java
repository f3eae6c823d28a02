/*
 * Declares sound keys; ordinal values follow declaration order, so inserting a constant shifts
 * every later ordinal.
 */
package com.zalrevex.space_blast.sounds;

public enum BBSound {
	
	CLICK_BOTTON,
	START_FLY_1,
	START_FLY_2,
	START_FLY_3,
	START_FLY_4,
	START_FLY_5,
	START_FLY_6,
	START_FLY_7,
	START_FLY_BOMB,
	START_FLY_GOOD,
	START_FLY_RANDOM,
	EXPLODE_BOMB,
	EXPLODE_ICE,
	FREEZE,
	JOIN,
	EXPLODE_STONE,
	STONE_FALL,
	EXPLODE,
	COIN;

}
