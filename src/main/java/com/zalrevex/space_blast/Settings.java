/*
 * Holds the player name, sound flag and game speed as static state shared across the process, and
 * copies them to and from a SharedPreferences object the caller passes in. save writes them under
 * the keys "Name Player", "Allow Sound" and "Speed". load reads them back, using the current
 * in-memory values as defaults, so absent keys leave those values unchanged.
 */
package com.zalrevex.space_blast;

import android.content.SharedPreferences;

public class Settings implements ConstsBlast{
	private static String playerName ;
	private static boolean allowSound = true;
	private static Speed speed = Speed.NORMAL; 
	public static String getPlayerName() {
		return playerName;
	}
	public static void setPlayerName(String playerName) {
		Settings.playerName = playerName;
	}
	
	public static void setAllowSound(boolean allowSound) {
		Settings.allowSound = allowSound;
	}
	public static boolean isAllowSound() {
		return allowSound;
	}
	
	public static void save(final SharedPreferences preferences){
		final SharedPreferences.Editor prefereceEdit =  preferences.edit();
		prefereceEdit.putString("Name Player", getPlayerName());
		prefereceEdit.putBoolean("Allow Sound", isAllowSound());
		prefereceEdit.putString("Speed", getSpeed().toString());
		prefereceEdit.commit();
	}
	public static void load(final SharedPreferences preference){
		setPlayerName(preference.getString("Name Player", getPlayerName()));
		setAllowSound(preference.getBoolean("Allow Sound", isAllowSound()));
		// The speed is stored as its constant name, such as "FAST"; a string that names no
		// constant makes Speed.valueOf throw IllegalArgumentException.
		setSpeed(preference.getString("Speed", getSpeed().toString()));
	}
		
	private static void setSpeed(final String string) {
		setSpeed(Speed.valueOf(string));
	}
	
	public static boolean isAllowMusic(){return true;}
	/**
	 * isAllowMusic always returns true, so this result equals isAllowSound.
	 */
	public static boolean playedMusic(){return isAllowMusic() && isAllowSound();}
	
	public static enum Speed{
		/**
		 * Each speed pairs a velocity factor with a points factor: FAST 2.1 and 1.5, NORMAL 1.2
		 * and 1, SLOW 0.9 and 0.75.
		 */
		FAST {public float getCoefficentVelosity(){return 2.1f;}
				public float getCoefficentPoints() {return 1.5f;}
		}, NORMAL {public float getCoefficentVelosity(){return 1.2f;}
				public float getCoefficentPoints() {return 1f;}
		}, SLOW {public float getCoefficentVelosity(){return 0.9f;}
				public float getCoefficentPoints() {return 0.75f;}
		};
		
		public abstract float getCoefficentVelosity();
		public abstract float getCoefficentPoints();
	}

	public static void setSpeed(Speed speed) {Settings.speed = speed;}
	public static Speed getSpeed() {return speed;}
}
