/*
 * Reads and writes saved progress in the private "spaceblast" preferences: lives, coins and one
 * open flag per level under keys "open_level1" to "open_level100". Every method except setActivity
 * opens the preferences through the static _act, so setActivity must be called first. Each write
 * is saved at once with commit.
 */
package com.zalrevex.space_blast;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalrevex.space_blast.views.birds.SpriteBird;

public class SharePrefUtils {

	public static  Activity _act;
	public static SpriteBird sb;
	public static boolean isBoom = true;
	
	public static void setActivity(Activity act)
	{
		_act = act;
	}
	
	public static void setLives()
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// Seven matches the default that getLives and incLives use when no value is stored.
		int lives = 7;
		editor.putInt("lives", lives );
		editor.commit();
	}
	
	public static void setLevels()
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("open_level1", true);
		// Level 1 is opened and levels 2 through 100 are closed, 99 keys in all.
		for(int i = 2; i <=100; i++)
		{
			editor.putBoolean("open_level" + Integer.toString(i), false);
		}
		
		editor.commit();
	}
	
	public static boolean isOpened(int index)
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		// Any level with no stored flag reads as closed, such as index 0, index 101, or level 1
		// before setLevels runs.
		return sharedPref.getBoolean("open_level" + Integer.toString(index), false);
	}
	
	public static String getName()
	{
		SharedPreferences pref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		return pref.getString("Name Player", "Player");
	}
	
	public static int getCoins()
	{
		SharedPreferences pref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		return pref.getInt("coins", 0);
	}
	
	public static int getLives()
	{
		SharedPreferences pref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		return pref.getInt("lives", 7);
	}
	public static void incLevelsOpen(int index)
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("open_level" + Integer.toString(index), true );
		editor.commit();
	}
	
	public static void clearLevels()
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// Unlike setLevels, this writes an "openLevels" count and leaves open_level1 as stored.
		editor.putInt("openLevels", 1 );
		// Every level but the first closes again.
		for(int i = 2; i <=100; i++)
		{
			editor.putBoolean("open_level" + Integer.toString(i), false);
		}
		editor.commit();
	}
	
	public static void decCoins(int col)
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// No lower bound is applied: 15 coins minus 20 stores -5.
		editor.putInt("coins", sharedPref.getInt("coins", 0) - col);
		editor.commit();
	}
	public static void decCoinsLive()
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// Same effect as decCoins(20).
		editor.putInt("coins", sharedPref.getInt("coins", 0) - 20);
		editor.commit();
	}
	

	
	public static void incLives()
	{
		SharedPreferences sharedPref = _act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// With no stored value the base is 7, so the first call stores 8.
		editor.putInt("lives", sharedPref.getInt("lives", 7) + 1);
		editor.commit();
	}
	
}
