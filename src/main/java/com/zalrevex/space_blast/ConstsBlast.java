package com.zalrevex.space_blast;

/**
 * Game constants shared by the classes that implement this interface.
 */
public interface ConstsBlast {
	/**
	 * Duration in ms of each of the three idle frames. The first frame rests longest, and
	 * SpriteBird shortens it at random so birds don't twinkle in sync.
	 */
	long[] DERAULT_DURAIONS_TWINK = { 2000, 150, 150 };
	/**
	 * The same for the player's bird waiting in the nest.
	 */
	long[] DERAULT_DURAIONS_FAST_TWINK = { 500, 100, 100 };
	/**
	 * Points of one bird: index 0 popped (a colour match or a bomb), index 1 dropped.
	 */
	int[] COEFFICIENTS_OF_EXPLOSIONS = { 10, 20 };
}
