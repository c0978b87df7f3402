/*
 * Checks that Android's lifecycle calls on main land in main's own handling: the pause and resume
 * lines under the B4A log tag, a second instance taking over views and players, the notice closing
 * on pause, players released on re-creation, and back finishing the activity when no keypress sub
 * exists. Each test starts from App.start and reads state through App's reflection helpers,
 * Robolectric's shadows and ShadowLog.
 */
package com.normetia.deejay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Pause, resume and re-creation as Android drives them, through main's own code. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	private static final String RESUME = "** Activity (main) Resume **";

	@Test
	public void pauseResumeAndANewInstanceGoThroughMain() {
		ActivityController<main> first = App.start();
		first.pause();
		assertEquals("** Activity (main) Pause, UserClosed = false **", lastLog());
		first.resume();
		// The resume line is not logged by resume itself; it appears only once the looper has run,
		// which the next two lines show.
		assertFalse(RESUME.equals(lastLog()));
		App.idle();
		assertEquals(RESUME, lastLog());
		App.pick(first.get(), "spdrum", "DRUM HEAT");
		assertTrue(App.player(first.get(), "_mpdrum").isPlaying());

		first.pause();
		// A second main built while the first is paused, as when the launcher starts a new
		// instance; the first is expected to be finishing once the looper runs.
		main second = Robolectric.buildActivity(main.class).setup().get();
		App.idle();
		assertTrue(first.get().isFinishing());
		assertNotSame(App.view(first.get(), "spdrum"), App.view(second, "spdrum"));
		assertSame(App.view(second, "spdrum"), App.bound(second, "spdrum"));
		// 14 is the drum list's length, the same count MainScreenTest reads on a first instance.
		assertEquals(14, ((Spinner) App.view(second, "spdrum")).getCount());
		App.pick(second, "spsint", "SINTO BASS");
		assertTrue(App.player(second, "_mpsinto").isPlaying());
		// The test expects false here, that is, no options menu for this activity.
		assertFalse(second.onCreateOptionsMenu(new RoboMenu(second)));
	}

	@Test
	public void reCreationShowsNoSecondNoticeAndReleasesTheOldPlayers() {
		ActivityController<main> controller = App.start();
		App.pick(controller.get(), "spdrum", "DRUM");
		MediaPlayer drum = App.player(controller.get(), "_mpdrum");
		controller.recreate();
		App.idle();
		// END is the shadow state after release, so the player picked before re-creation was
		// released, not left playing.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(drum).getState());
		// Only the notice shown during App.start counts: the re-created activity shows no second
		// one.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertSame(App.view(controller.get(), "spchange"), App.bound(controller.get(), "spchange"));
	}

	@Test
	public void pauseDismissesTheOpenNotice() {
		ActivityController<main> controller = App.start();
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		controller.pause();
		assertFalse(notice.isShowing());
	}

	@Test
	public void backWithNoKeypressSubGoesToDefaultHandling() {
		main activity = App.start().get();
		// Down then up, as a real key press sends them; with no keypress sub the key falls to the
		// default back handling, which finishes the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	private static String lastLog() {
		// Returns the newest B4A log line; with no B4A lines at all, get(-1) throws.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
		return logs.get(logs.size() - 1).msg;
	}
}
