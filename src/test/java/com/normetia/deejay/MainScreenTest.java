/*
 * Checks the first screen that main builds: every id in VIEWS is bound to its field, the drum
 * spinner sits at its percentage place, the ad box is centred on the bottom edge, each spinner
 * holds its list, the orientation is landscape and the README notice is open. Expected sizes are
 * worked out from the parent's width and height with the same float math and truncating cast as
 * the stubbed PerXToCurrent and PerYToCurrent, so the expressions must keep that form to match.
 */
package com.normetia.deejay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Fifteen ids that main's layout is expected to bind; their count is also the child index
	 * where the ad box is expected, right after these views.
	 */
	private static final String[] VIEWS = {"lbsinto", "lbdrum", "lbchange", "lbeffects", "lbscratch",
			"spsint", "spdrum", "spchange", "speffects", "spscratch",
			"imgsintstop", "imgdrumstop", "imgspchangestop", "imgspeffectsstop", "imgscratchstop"};

	@Test
	public void startBindsAndPlacesTheColumnsFillsTheSpinnersAndShowsTheNotice() {
		main activity = App.start().get();
		for (String name : VIEWS)
			assertSame(name, App.view(activity, name), App.bound(activity, name));

		View spdrum = App.view(activity, "spdrum");
		View screen = (View) spdrum.getParent();
		int width = screen.getWidth(), height = screen.getHeight();
		assertTrue(width > 0 && height > 0);
		// Example: on a 1000 px wide parent, 25f / 100 * 1000 = 250, so the left edge is at 250
		// px.
		assertEquals((int) (25f / 100 * width), spdrum.getLeft());
		assertEquals((int) (50f / 100 * height), spdrum.getTop());
		assertEquals((int) (15f / 100 * width), spdrum.getWidth());
		assertEquals((int) (15f / 100 * height), spdrum.getHeight());

		View banner = ((ViewGroup) screen).getChildAt(VIEWS.length);
		float dip = activity.getResources().getDisplayMetrics().density;
		// 320 by 50 dip scaled by density, e.g. 640 by 100 px at density 2; centring then gives
		// left (1280 - 640) / 2 = 320 on a 1280 px parent.
		assertEquals((int) (320 * dip), banner.getWidth());
		assertEquals((int) (50 * dip), banner.getHeight());
		assertEquals((width - banner.getWidth()) / 2, banner.getLeft());
		assertEquals(height, banner.getBottom());

		assertEquals(List.of("CHANGE"), items(App.view(activity, "spchange")));
		List<String> effects = new ArrayList<>(), scratches = new ArrayList<>();
		// One loop fills both lists: EFFECT 1 to 8 and SCRATCH 1 to 19.
		for (int i = 1; i <= 19; i++) {
			if (i <= 8)
				effects.add("EFFECT " + i);
			scratches.add("SCRATCH " + i);
		}
		assertEquals(effects, items(App.view(activity, "speffects")));
		assertEquals(scratches, items(App.view(activity, "spscratch")));
		List<String> sinto = items(App.view(activity, "spsint")), drum = items(App.view(activity, "spdrum"));
		// Only the size and the two ends of the longer lists are checked: 11 sinto items and 14
		// drum items.
		assertEquals(List.of(11, "SINTO ARPHA", "SINTO GROOVE"), List.of(sinto.size(), sinto.get(0), sinto.get(10)));
		assertEquals(List.of(14, "DRUM", "DRUM B HEAT CLAPS 2"), List.of(drum.size(), drum.get(0), drum.get(13)));

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals("README", shadowOf(notice).getTitle());
	}

	/**
	 * Reads the adapter's items in order; an item that is not a String makes the cast throw.
	 */
	private static List<String> items(Spinner spinner) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < spinner.getCount(); i++)
			items.add((String) spinner.getItemAtPosition(i));
		return items;
	}
}
