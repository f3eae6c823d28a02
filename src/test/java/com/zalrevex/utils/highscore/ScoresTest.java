/*
 * Checks the high-score table: highest first with a size limit, the admission test and the place a
 * score would take, and a round trip through SharedPreferences.
 */
package com.zalrevex.utils.highscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	/**
	 * Joins the entries as space-separated name=score pairs in list order, so one string compare
	 * checks names, values and order together.
	 */
	private static String table(Scores scores) {
		StringBuilder b = new StringBuilder();
		for (Score score : scores.getScores()) {
			b.append(score.getName()).append('=').append(score.getScore()).append(' ');
		}
		return b.toString().trim();
	}

	@Test
	public void highestFirstAndTheLowestCutAtTheLimit() {
		Scores scores = new Scores(3, "t");
		scores.add("a", 30);
		scores.add("b", 50);
		scores.add("c", 40);
		// With 50, 40 and 30 held in a table of three, 10 is below the lowest and is refused.
		assertFalse(scores.add("d", 10));
		assertTrue(scores.add("e", 45.9f));
		// 45.9 beats 30, which is cut, and reads back as 45, not 46, so the fraction is dropped
		// rather than rounded.
		assertEquals("b=50 e=45 c=40", table(scores));
	}

	@Test
	public void canAddAndPlaceOfAScore() {
		Scores scores = new Scores(3, "t");
		assertTrue(scores.canAdd(0));
		// An empty table admits 0 but refuses -1.
		assertFalse(scores.canAdd(-1));
		scores.add("a", 50);
		scores.add("b", 40);
		scores.add("c", 30);
		assertTrue(scores.canAdd(31));
		// A full table needs a score above its lowest (30); a tie is refused.
		assertFalse(scores.canAdd(30));
		assertEquals(1, scores.getAddPlace(60));
		// Places are 1-based: 40 ties the second entry and goes after it, at 3, and 10 falls past
		// the end, at 4.
		assertEquals(3, scores.getAddPlace(40));
		assertEquals(4, scores.getAddPlace(10));
	}

	@Test
	public void saveAndLoadRoundTripThroughPreferences() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
		Scores scores = new Scores(5, "table");
		scores.add("Ann", 70);
		scores.add("x:y", 20);
		scores.add("p;q", 90);
		scores.save(prefs);

		Scores back = new Scores(5, "table");
		back.add("old", 1);
		back.load(prefs);
		// The preloaded "old" entry is gone, so load replaces the table; ':' survives in a name,
		// but ';' comes back as ','.
		assertEquals("p,q=90 Ann=70 x:y=20", table(back));

		back.reset();
		assertEquals(0, back.size());
		// Preferences holding no table leave it empty.
		back.load(RuntimeEnvironment.getApplication().getSharedPreferences("empty", 0));
		assertEquals(0, back.size());
	}
}
