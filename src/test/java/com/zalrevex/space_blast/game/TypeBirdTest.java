/*
 * Checks how TypeBird maps level codes to types, which types count as user and colour birds along
 * with their random pickers, and each type's frame counts and twink durations.
 */
package com.zalrevex.space_blast.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalrevex.space_blast.ConstsBlast;

import java.util.Arrays;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeBirdTest implements LevelConsts {

	@Test
	public void levelCodesMapBackToTheirTypes() {
		// The first twelve constants, in declaration order, carry these codes, and each code maps
		// back to its constant.
		int[] codes = { NUM_BIRD_00, NUM_BIRD_01, NUM_BIRD_02, NUM_BIRD_03, NUM_BIRD_04, NUM_BIRD_05, NUM_BIRD_06,
				NUM_STONE, NUM_BUBBLE, NUM_COIN, NUM_KEY, NUM_ICE };
		for (int i = 0; i < codes.length; i++) {
			assertEquals(TypeBird.values()[i], TypeBird.valueFromLevel(codes[i]));
			assertEquals(codes[i], TypeBird.values()[i].getNumInLevel());
		}
		assertNull(TypeBird.valueFromLevel(TypeBird.BOMB.getNumInLevel()));
		assertNull(TypeBird.valueFromLevel(12));
	}

	@Test
	public void userAndColourBirdsAndRandomPicksCoverThem() {
		// EnumSet.range relies on BIRD_00 through BIRD_06 being declared together and in that
		// order.
		EnumSet<TypeBird> user = EnumSet.range(TypeBird.BIRD_00, TypeBird.BIRD_06);
		EnumSet<TypeBird> colour = EnumSet.copyOf(user);
		user.addAll(EnumSet.of(TypeBird.BOMB, TypeBird.GOOD, TypeBird.RANDOM));
		assertEquals(user, EnumSet.copyOf(Arrays.asList(TypeBird.getUserBirds())));
		assertEquals(colour, EnumSet.copyOf(Arrays.asList(TypeBird.getColorBirds())));
		EnumSet<TypeBird> pickedUser = EnumSet.noneOf(TypeBird.class);
		EnumSet<TypeBird> pickedColour = EnumSet.noneOf(TypeBird.class);
		// The picks are random: if the ten user types are drawn evenly, 400 draws miss one with a
		// chance of about 10 × 0.9^400, far too small to matter.
		for (int i = 0; i < 400; i++) {
			pickedUser.add(TypeBird.getRandomUserBird());
			pickedColour.add(TypeBird.getRandomColorBird());
		}
		assertEquals(user, pickedUser);
		assertEquals(colour, pickedColour);
	}

	@Test
	public void frameCountsAndTwinkDurations() {
		assertEquals(1, TypeBird.STONE.getCountFrameAnimation());
		assertEquals(3, TypeBird.KEY.getCountFrameAnimation());
		assertEquals(0, TypeBird.GOOD.getCountFrameExplosion());
		assertEquals(0, TypeBird.RANDOM.getCountFrameExplosion());
		assertEquals(6, TypeBird.BOMB.getCountFrameExplosion());
		assertEquals(6, TypeBird.ICE.getCountFrameExplosion());
		// BOMB has its own three frames of 100, while BIRD_03 uses the shared defaults in
		// ConstsBlast.
		assertArrayEquals(new long[] { 100, 100, 100 }, TypeBird.BOMB.getDurationFrameTwink());
		assertArrayEquals(ConstsBlast.DERAULT_DURAIONS_TWINK, TypeBird.BIRD_03.getDurationFrameTwink());
		assertArrayEquals(ConstsBlast.DERAULT_DURAIONS_FAST_TWINK, TypeBird.BIRD_03.getDurationFastTwink());
	}
}
