/*
 * Checks, under Robolectric, the music and sound manager that the launched game stores in
 * ScreensActivity.musicSoundManager. Effects are counted through the shadow SoundPool's record of
 * plays, and music is watched through each MediaPlayer the shadow reports as it is created, so
 * every assertion reads back what the manager did to Android's players.
 */
package com.zalrevex.utils.andengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.zalrevex.space_blast.Host;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.sounds.BBMusic;
import com.zalrevex.space_blast.sounds.BBSound;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The game's MusicSoundManager, as the launched game made it. */
@RunWith(RobolectricTestRunner.class)
public class MusicSoundManagerTest {

	@Test
	public void everyEffectIsLoadedAndPlaysOnlyWhileSoundIsAllowed() {
		ScreensActivity activity = Host.launch().get();
		MusicSoundManager<BBMusic, BBSound> manager = ScreensActivity.musicSoundManager;
		// Reads the shadow's private playedSounds list by reflection, and keeps that same list so
		// later size checks see new plays.
		List<?> played = ReflectionHelpers.getField(shadowOf(activity.getSoundManager().getSoundPool()), "playedSounds");
		// Cleared so that sounds played during launch are not counted.
		played.clear();

		for (BBSound sound : BBSound.values()) {
			manager.playSound(sound);
		}
		// One recorded play per BBSound value, so each effect was loaded and played.
		assertEquals(BBSound.values().length, played.size());

		manager.setAllowSound(false);
		manager.playSound(BBSound.CLICK_BOTTON);
		assertEquals(BBSound.values().length, played.size());
		manager.setAllowSound(true);
		manager.playSound(BBSound.CLICK_BOTTON);
		// Only one more play: the click made while sound was off was dropped, not played later.
		assertEquals(BBSound.values().length + 1, played.size());
	}

	@Test
	public void musicPausesStopsAndSwitchesTracks() {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Registered before launch so that the menu track's player, created during launch, is
		// caught as the first entry.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Host.launch();
		MusicSoundManager<BBMusic, BBSound> manager = ScreensActivity.musicSoundManager;
		// Launch creates exactly one player, for the menu music, and starts it.
		assertEquals(1, players.size());
		MediaPlayer menu = players.get(0);
		assertTrue(menu.isPlaying());

		manager.setAllowSound(false);
		assertFalse(menu.isPlaying());
		manager.playMusic();
		// Playing while sound is disallowed leaves the track silent.
		assertFalse(menu.isPlaying());
		manager.setAllowSound(true);
		// Allowing sound again resumes the track without a playMusic call.
		assertTrue(menu.isPlaying());

		manager.pauseMusic();
		assertFalse(menu.isPlaying());
		manager.playMusic();
		assertTrue(menu.isPlaying());

		manager.stopMusic();
		assertFalse(menu.isPlaying());
		// After a stop, playMusic() with no track leaves the track silent, while naming the track
		// starts it again.
		manager.playMusic();
		assertFalse(menu.isPlaying());
		manager.playMusic(BBMusic.MENU);
		assertTrue(menu.isPlaying());

		// A track from a file pauses the cached one, and is stopped and released when left.
		manager.playMusic("sounds/1_music.mp3");
		MediaPlayer file = players.get(1);
		assertTrue(file.isPlaying());
		assertFalse(menu.isPlaying());
		manager.playMusic(BBMusic.MENU);
		assertTrue(menu.isPlaying());
		// END is the shadow's state after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(file).getState());
	}
}
