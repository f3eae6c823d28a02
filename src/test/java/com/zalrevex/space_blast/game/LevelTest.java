/*
 * Tests Level's grid directly, built with Level(rows, inRow) and read with getBird(column, row).
 * Rows are offset by parity, so neighbours and the slot a shot joins depend on whether the row
 * index is even or odd; fills and the free-bird search walk these neighbours.
 */
package com.zalrevex.space_blast.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

	/**
	 * Fills all rows * inRow slots with BIRD_00 through addBird's one-index form.
	 */
	private static Level full(int rows, int inRow) {
		Level level = new Level(rows, inRow);
		for (int i = 0; i < rows * inRow; i++) {
			level.addBird(i, TypeBird.BIRD_00);
		}
		return level;
	}

	/**
	 * Compares bird arrays without order; null is removed so an empty slot in an array does not
	 * count as a member.
	 */
	private static HashSet<Bird> set(Bird... birds) {
		HashSet<Bird> set = new HashSet<Bird>(Arrays.asList(birds));
		set.remove(null);
		return set;
	}

	/** Where a bird shot to (ux, uy) joins after hitting the bird in slot (x, y). */
	private static String join(Level level, int x, int y, float ux, float uy) {
		// The shot is placed at level coordinates (ux, uy), and setPosXYBird turns its position
		// into slot indexes, read back as column,row.
		Bird user = new Bird(ux, uy, TypeBird.BIRD_01);
		level.setPosXYBird(user, level.getBird(x, y));
		return user.getPosX() + "," + user.getPosY();
	}

	@Test
	public void neighboursShiftWithTheRowParityAndStopAtTheEdges() {
		Level l = full(4, 4);
		// Order is left, right, the two below, the two above; odd row 1 uses columns x and x+1,
		// even row 2 uses x-1 and x, and slots off the grid are null.
		assertArrayEquals(new Bird[] { l.getBird(0, 1), l.getBird(2, 1), l.getBird(1, 2), l.getBird(2, 2),
				l.getBird(1, 0), l.getBird(2, 0) }, l.getHeighbor(1, 1));
		assertArrayEquals(new Bird[] { l.getBird(0, 2), l.getBird(2, 2), l.getBird(0, 3), l.getBird(1, 3),
				l.getBird(0, 1), l.getBird(1, 1) }, l.getHeighbor(1, 2));
		assertArrayEquals(new Bird[] { null, l.getBird(1, 2), null, l.getBird(0, 3), null, l.getBird(0, 1) },
				l.getHeighbor(0, 2));
		assertArrayEquals(new Bird[] { l.getBird(2, 3), null, null, null, l.getBird(3, 2), null }, l.getHeighbor(3, 3));
	}

	@Test
	public void sameColourFillSkipsFrozenAndOtherColours() {
		Level l = new Level(2, 4);
		Bird start = l.addBird(0, 0, TypeBird.BIRD_00);
		Bird next = l.addBird(1, 0, TypeBird.BIRD_00);
		l.addBird(2, 0, TypeBird.BIRD_01);
		l.addBird(3, 0, TypeBird.BIRD_00);
		l.addBird(0, 1, TypeBird.BIRD_00).freeze();
		l.addBird(3, 1, TypeBird.BIRD_00);
		// The fill goes through same-colour neighbours only: the BIRD_01 at column 2 cuts off
		// column 3 and the bird below it, and the frozen BIRD_00 is skipped.
		Bird[] same = l.getSameTypeBird(start);
		assertSame(start, same[0]);
		assertEquals(set(start, next), set(same));
		assertEquals(2, same.length);

		start.explode();
		assertEquals(0, l.getSameTypeBird(start).length);
	}

	@Test
	public void freeBirdsAreThoseNotLinkedToTheTopRow() {
		Level l = new Level(3, 4);
		l.addBird(0, 0, TypeBird.STONE);
		l.addBird(0, 1, TypeBird.BIRD_01);
		l.addBird(0, 2, TypeBird.ICE);
		Bird loose1 = l.addBird(3, 1, TypeBird.BIRD_00);
		Bird loose2 = l.addBird(3, 2, TypeBird.KEY);
		// Stone, BIRD_01 and ice hang in a chain from row 0; the two column-3 birds touch only
		// each other, so both are free whatever their type.
		assertEquals(set(loose1, loose2), set(l.getFreeBird()));
	}

	@Test
	public void joinedBirdTakesTheFreeSlotBesideOrBelowTheHitBird() {
		Level l = new Level(2, 4);
		l.addBird(1, 0, TypeBird.BIRD_00);
		l.addBird(3, 1, TypeBird.BIRD_00);
		assertEquals("2,0", join(l, 1, 0, 1.9f, 0.2f)); // level with it: beside
		assertEquals("1,1", join(l, 1, 0, 1.4f, 0.9f)); // below right of an even row
		assertEquals("0,1", join(l, 1, 0, 0.6f, 0.9f)); // below left of an even row
		assertEquals("3,2", join(l, 3, 1, 4.0f, 1.2f)); // past the right edge: down
		l.addBird(0, 1, TypeBird.BIRD_00);
		assertEquals("1,1", join(l, 1, 0, 0.6f, 0.9f)); // even row, below left taken
		assertEquals("0,2", join(l, 0, 1, 0.3f, 1.1f)); // odd row, below left free
		l.addBird(0, 2, TypeBird.BIRD_00);
		assertEquals("1,2", join(l, 0, 1, 0.3f, 1.1f)); // odd row, below left taken
	}

	@Test
	public void collisionCountsTheLevelHighness() {
		Level l = new Level(2, 4);
		Bird bird = l.addBird(1, 1, TypeBird.BIRD_00);
		l.setHighness(3);
		// With highness 3, y 4.5 hits the bird in row 1, while 5.2 below it and 1.0 above it miss.
		assertSame(bird, l.getCollision(new Bird(1.5f, 4.5f, TypeBird.BIRD_01)));
		assertNull(l.getCollision(new Bird(1.5f, 5.2f, TypeBird.BIRD_01)));
		assertNull(l.getCollision(new Bird(1.5f, 1f, TypeBird.BIRD_01)));
	}

	@Test
	public void onlyTrailingEmptyRowsAreCleared() {
		Level l = new Level(4, 3);
		Bird bird = l.addBird(0, 1, TypeBird.BIRD_00);
		l.clearEmptyRows();
		assertEquals(2, l.getCountRow());
		l.removeBird(bird);
		// removeBird clears the emptied rows on its own; row 0 survived the earlier clear only
		// because a filled row came after it.
		assertEquals(0, l.getCountRow());
	}

	@Test
	public void packAndUnpackRoundTrip() {
		Level l = new Level(3, 5);
		l.setBackground(4);
		l.setScreens(3);
		l.addBird(0, 0, TypeBird.BIRD_06);
		l.addBird(2, 1, TypeBird.ICE).freeze();
		l.addBird(4, 2, TypeBird.KEY);
		String packed = l.pack();
		Level back = Level.unpack(packed);
		assertEquals(packed, back.pack());
		assertEquals(4, back.getBackground());
		assertEquals(-32f, back.getHighness(), 0f);
		assertTrue(back.getBird(2, 1).isFreezed());
		assertEquals(TypeBird.KEY, back.getBird(4, 2).getType());

		// An empty string and a level with no birds both unpack to null.
		assertNull(Level.unpack(""));
		assertNull(Level.unpack(new Level(2, 5).pack()));
	}
}
