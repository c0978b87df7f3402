/*
 * Shared setup and probes for the main activity's tests. start resets main's static first-run
 * fields, makes every clip last 300 ms and takes the activity through create, start and resume,
 * then idle lets main's layout poll run. The other helpers find views by resource name, reach the
 * view behind a bound field by reflection, make a spinner pick, and pull the MediaPlayer out of a
 * player wrapper.
 */
package com.normetia.deejay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Starts main as the launcher does, in a fresh process state, and reads and picks its views. */
final class App {
	static ActivityController<main> start() {
		// main keeps these statics across activities in the same JVM, so each start clears them as
		// a new process would find them.
		main.isFirst = true;
		main.previousOne = null;
		// The device plays any clip, for 300 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return controller;
	}

	/** Runs the main looper past main's 5 ms layout poll and whatever it posted. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	static <T extends View> T view(Activity activity, String name) {
		// The id is looked up by name at run time; a name that has no id gives 0.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	/** The view that main's field _name wraps. */
	static View bound(main activity, String name) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "_" + name), "view");
	}

	/** A pick as the dropdown makes it. */
	static void pick(Activity activity, String spinnerName, String item) {
		Spinner spinner = view(activity, spinnerName);
		// Selects every position whose item equals the text; with no match the spinner is left as
		// it is.
		for (int i = 0; i < spinner.getCount(); i++)
			if (item.equals(spinner.getItemAtPosition(i)))
				spinner.setSelection(i);
		// The pick reaches main's code only after the looper runs the layout and callback that
		// setSelection sets off, so it idles before returning.
		idle();
	}

	/** The media player behind main's field (a MediaPlayerWrapper). */
	static MediaPlayer player(main activity, String field) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, field), "player");
	}
}
