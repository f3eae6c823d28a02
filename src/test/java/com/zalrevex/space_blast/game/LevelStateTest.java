/*
 * Checks LevelState.getState: each state's own text reads back as that state, an empty string
 * reads as CLOSE, and an unknown name such as OPENED throws IllegalArgumentException.
 */
package com.zalrevex.space_blast.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelStateTest {

	@Test
	public void readsItsOwnTextEmptyIsClosedUnknownThrows() {
		for (LevelState state : LevelState.values()) {
			assertEquals(state, LevelState.getState(state.toString()));
		}
		assertEquals(LevelState.CLOSE, LevelState.getState(""));
		assertThrows(IllegalArgumentException.class, () -> LevelState.getState("OPENED"));
	}
}
