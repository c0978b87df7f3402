/*
 * Checks which asset each of main's five players opens after a spinner pick, whether it plays and
 * loops, and that each stop image stops only its own player. Before each test it starts main and
 * maps each mp3 asset's start offset inside the packaged resources to its name. DataSource then
 * turns a player's file descriptor into that name, so the player's data source can be compared
 * with DataSource.toDataSource of the expected file. The transform is reset after each test
 * because DataSource keeps it statically.
 */
package com.normetia.deejay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

/** Picks as the dropdown makes them, and the clips that main's subs give each player. */
@RunWith(RobolectricTestRunner.class)
public class PadsTest {
	private static final String[] PLAYERS = {"_mpdrum", "_mpsinto", "_mpchange", "_mpeffects", "_mpscratch"};
	/**
	 * A fresh activity from App.start for every test, set in the before method.
	 */
	private main activity;

	@Before
	public void start() throws Exception {
		activity = App.start().get();
		// Each asset is one stretch of the resource apk: its offset tells which one a player opened.
		Map<Long, String> assets = new HashMap<>();
		// Lists the asset root; only .mp3 names are mapped, and two assets at one offset would
		// keep just the last name put.
		for (String name : activity.getAssets().list(""))
			if (name.endsWith(".mp3"))
				assets.put(activity.getAssets().openFd(name).getStartOffset(), name);
		// A descriptor whose offset is not in the map becomes null.
		DataSource.setFileDescriptorTransform((fd, offset) -> assets.get(offset));
	}

	@After
	public void resetDataSources() {
		DataSource.reset();
	}

	@Test
	public void drumPickLoopsItsClip() {
		App.pick(activity, "spdrum", "DRUM HEAT");
		assertPlays("_mpdrum", "drumheat.mp3", true);
	}

	@Test
	public void sintoPickLoopsAlongsideTheDrum() {
		App.pick(activity, "spdrum", "DRUM HEAT");
		App.pick(activity, "spsint", "SINTO BASS");
		assertPlays("_mpsinto", "sinto_bass.mp3", true);
		assertPlays("_mpdrum", "drumheat.mp3", true);
	}

	@Test
	public void changePlaysOnceAndAgainOnTheSamePick() {
		App.pick(activity, "spchange", "CHANGE");
		assertPlays("_mpchange", "change_a.mp3", false);
		// One second is past the 300 ms that App.start gives every clip, so the change clip, which
		// does not loop, has ended.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(App.player(activity, "_mpchange").isPlaying());
		// Picking the already shown item again must start the clip once more.
		App.pick(activity, "spchange", "CHANGE");
		assertPlays("_mpchange", "change_a.mp3", false);
	}

	@Test
	public void effectPlaysOnce() {
		App.pick(activity, "speffects", "EFFECT 3");
		assertPlays("_mpeffects", "FX3.mp3", false);
	}

	@Test
	public void scratchPlaysOnce() {
		App.pick(activity, "spscratch", "SCRATCH 12");
		assertPlays("_mpscratch", "scratch12.mp3", false);
	}

	@Test
	public void eachStopImageStopsItsOwnPlayer() {
		App.pick(activity, "spdrum", "DRUM");
		App.pick(activity, "spsint", "SINTO FUNKY");
		App.pick(activity, "spchange", "CHANGE");
		App.pick(activity, "speffects", "EFFECT 8");
		App.pick(activity, "spscratch", "SCRATCH 19");
		String[] stops = {"imgdrumstop", "imgsintstop", "imgspchangestop", "imgspeffectsstop", "imgscratchstop"};
		// Stops run in PLAYERS order, so after stop i, players 0 to i are stopped and later ones
		// still play: after the second stop (i = 1) drum and sinto are silent, while change,
		// effects and scratch play on.
		for (int i = 0; i < stops.length; i++) {
			App.view(activity, stops[i]).performClick();
			for (int j = 0; j < PLAYERS.length; j++)
				assertEquals(stops[i] + " " + PLAYERS[j], j > i, App.player(activity, PLAYERS[j]).isPlaying());
		}
	}

	@Test
	public void firstLayoutPlaysNothing() {
		// No data source on any player means the spinners' first selections during layout started
		// nothing.
		for (String field : PLAYERS)
			assertNull(field, shadowOf(App.player(activity, field)).getDataSource());
	}

	@Test
	public void pickReplacesTheClipOnItsPlayer() {
		// A second pick on the same spinner must leave the drum player holding only the new clip.
		App.pick(activity, "spdrum", "DRUM HEAT");
		App.pick(activity, "spdrum", "DRUM CONGO");
		assertPlays("_mpdrum", "drumcongo.mp3", true);
	}

	private void assertPlays(String field, String asset, boolean looping) {
		MediaPlayer player = App.player(activity, field);
		// The names match because the transform set up before the test turned the player's
		// descriptor into that same asset name.
		assertEquals(DataSource.toDataSource(asset), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
		assertEquals(looping, player.isLooping());
	}
}
