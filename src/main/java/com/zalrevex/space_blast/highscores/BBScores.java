/*
 * Lazily builds one shared Scores table and pads it with "..." rows scoring 0 up to MAX_SCORES
 * entries, on first access and after reset.
 */
package com.zalrevex.space_blast.highscores;

import com.zalrevex.utils.highscore.Scores;

public class BBScores {
	
	private static Scores hignScores;
	public static final int MAX_SCORES = 11;
	public static Scores getHignScores() {
		if(hignScores == null){
			hignScores = new Scores(MAX_SCORES, "BBScores");
			addEmpty();
		}
		return hignScores;
	}
	
	public static void addEmpty(){
		// Must run after hignScores is created; it starts at the current size, so with 4 stored
		// entries 7 placeholders are appended.
		for (int i = hignScores.size(); i < MAX_SCORES; i++) {
			hignScores.add("...", 0);
		}
	}
	
	public static void reset(){
		getHignScores().reset();
		addEmpty();
	}
	

}
