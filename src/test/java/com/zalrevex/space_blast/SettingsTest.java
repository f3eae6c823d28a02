/*
 * Tests Settings' save and load against the spaceblast preferences, and SharePrefUtils' level
 * store. The static options are reset after each test so that later tests start from the defaults.
 */
package com.zalrevex.space_blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spaceblast", 0);

	@After
	public void defaults() {
		Settings.setPlayerName(null);
		Settings.setAllowSound(true);
		Settings.setSpeed(Settings.Speed.NORMAL);
	}

	@Test
	public void saveAndLoadRoundTrip() {
		Settings.setPlayerName("Ann");
		Settings.setAllowSound(false);
		Settings.setSpeed(Settings.Speed.SLOW);
		Settings.save(prefs);
		// Resets the statics so that the asserted values can only come from load.
		defaults();
		Settings.load(prefs);
		assertEquals("Ann", Settings.getPlayerName());
		assertFalse(Settings.isAllowSound());
		assertEquals(Settings.Speed.SLOW, Settings.getSpeed());
	}

	@Test
	public void clearLevelsClosesEveryLevelButTheFirst() {
		// SharePrefUtils is given an activity before its level calls.
		SharePrefUtils.setActivity(Robolectric.setupActivity(Activity.class));
		SharePrefUtils.setLevels();
		SharePrefUtils.incLevelsOpen(5);
		SharePrefUtils.clearLevels();
		assertTrue(SharePrefUtils.isOpened(1));
		assertFalse(SharePrefUtils.isOpened(5));
	}

	@Test
	public void unknownStoredSpeedThrowsAndKeepsTheSpeed() {
		prefs.edit().putString("Speed", "TURBO").commit();
		// An unknown stored speed name makes load throw IllegalArgumentException, and the speed
		// stays NORMAL.
		assertThrows(IllegalArgumentException.class, () -> Settings.load(prefs));
		assertEquals(Settings.Speed.NORMAL, Settings.getSpeed());
	}
}
