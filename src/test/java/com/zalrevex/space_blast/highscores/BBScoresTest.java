/*
 * Checks that the high score table holds eleven rows and keeps the best when more are added, and
 * that reset refills it with "..." at zero.
 */
package com.zalrevex.space_blast.highscores;

import static org.junit.Assert.assertEquals;

import com.zalrevex.utils.highscore.Score;
import com.zalrevex.utils.highscore.Scores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BBScoresTest {

	@Test
	public void tableKeepsElevenRowsAndResetRefillsPlaceholders() {
		// The table is taken before reset, so reset must refill this same object.
		Scores scores = BBScores.getHignScores();
		BBScores.reset();
		assertEquals(11, scores.size());
		for (int i = 0; i < 12; i++) {
			scores.add("p" + i, 100 + i);
		}
		assertEquals(11, scores.size());
		assertEquals("p11", scores.getScores().get(0).getName());
		// Twelve adds from 100 to 111 leave p11 on top and p1 last, p0's 100 having fallen off.
		assertEquals(101, scores.getScores().get(10).getScore());

		BBScores.reset();
		assertEquals(11, scores.size());
		for (Score score : scores.getScores()) {
			assertEquals("...", score.getName());
			assertEquals(0, score.getScore());
		}
	}
}
