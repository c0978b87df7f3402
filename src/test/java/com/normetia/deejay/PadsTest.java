package com.normetia.deejay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.Spinner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Picks as the dropdown makes them, and the clips that main's subs give each player. */
@RunWith(RobolectricTestRunner.class)
public class PadsTest {
	private static final String[] PLAYERS = {"_mpdrum", "_mpsinto", "_mpchange", "_mpeffects", "_mpscratch"};
	private main activity;

	@Before
	public void start() throws Exception {
		activity = App.start().get();
		// Each asset is one stretch of the resource apk: its offset tells which one a player opened.
		Map<Long, String> assets = new HashMap<>();
		for (String name : activity.getAssets().list(""))
			if (name.endsWith(".mp3"))
				assets.put(activity.getAssets().openFd(name).getStartOffset(), name);
		DataSource.setFileDescriptorTransform((fd, offset) -> assets.get(offset));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	@After
	public void resetDataSources() {
		DataSource.reset();
	}

	@Test
	public void drumPickLoopsItsClip() {
		pick("spdrum", "DRUM HEAT");
		assertPlays("_mpdrum", "drumheat.mp3", true);
	}

	@Test
	public void sintoPickLoopsAlongsideTheDrum() {
		pick("spdrum", "DRUM HEAT");
		pick("spsint", "SINTO BASS");
		assertPlays("_mpsinto", "sinto_bass.mp3", true);
		assertPlays("_mpdrum", "drumheat.mp3", true);
	}

	@Test
	public void changePlaysOnceAndAgainOnTheSamePick() {
		pick("spchange", "CHANGE");
		assertPlays("_mpchange", "change_a.mp3", false);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(player("_mpchange").isPlaying());
		pick("spchange", "CHANGE");
		assertPlays("_mpchange", "change_a.mp3", false);
	}

	@Test
	public void effectPlaysOnce() {
		pick("speffects", "EFFECT 3");
		assertPlays("_mpeffects", "FX3.mp3", false);
	}

	@Test
	public void scratchPlaysOnce() {
		pick("spscratch", "SCRATCH 12");
		assertPlays("_mpscratch", "scratch12.mp3", false);
	}

	@Test
	public void eachStopImageStopsItsOwnPlayer() {
		pick("spdrum", "DRUM");
		pick("spsint", "SINTO FUNKY");
		pick("spchange", "CHANGE");
		pick("speffects", "EFFECT 8");
		pick("spscratch", "SCRATCH 19");
		String[] stops = {"imgdrumstop", "imgsintstop", "imgspchangestop", "imgspeffectsstop", "imgscratchstop"};
		for (int i = 0; i < stops.length; i++) {
			App.view(activity, stops[i]).performClick();
			for (int j = 0; j < PLAYERS.length; j++)
				assertEquals(stops[i] + " " + PLAYERS[j], j > i, player(PLAYERS[j]).isPlaying());
		}
	}

	@Test
	public void firstLayoutPlaysNothing() {
		for (String field : PLAYERS)
			assertNull(field, shadowOf(player(field)).getDataSource());
	}

	@Test
	public void pickReplacesTheClipOnItsPlayer() {
		pick("spdrum", "DRUM HEAT");
		pick("spdrum", "DRUM CONGO");
		assertPlays("_mpdrum", "drumcongo.mp3", true);
	}

	private void pick(String spinnerName, String item) {
		Spinner spinner = App.view(activity, spinnerName);
		for (int i = 0; i < spinner.getCount(); i++)
			if (item.equals(spinner.getItemAtPosition(i)))
				spinner.setSelection(i);
		App.idle();
	}

	private MediaPlayer player(String field) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, field), "player");
	}

	private void assertPlays(String field, String asset, boolean looping) {
		MediaPlayer player = player(field);
		assertEquals(DataSource.toDataSource(asset), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
		assertEquals(looping, player.isLooping());
	}
}
