package com.zalrevex.utils.highscore;

/**
 * One record. Sorted highest score first. Saved as "score:name"; a ';' in the name is saved as
 * ',' since Scores splits on ';'.
 */
public class Score implements Comparable<Score> {
	private static final String SPLITER = ":";
	private String name;
	private int score;

	public Score(String name, int score) {
		this.name = name;
		this.score = score;
	}

	/**
	 * Reads back the form written by toString.
	 */
	public Score(String saved) {
		int i = saved.indexOf(SPLITER);
		this.score = Integer.parseInt(saved.substring(0, i));
		this.name = saved.substring(i + 1);
	}

	public String getName() {
		return name;
	}

	public int getScore() {
		return score;
	}

	@Override
	public int compareTo(Score another) {
		return Integer.compare(another.score, score);
	}

	@Override
	public String toString() {
		return score + SPLITER + name.replace(Scores.CHAR_SPLITER, ",");
	}
}
