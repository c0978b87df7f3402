package com.normetia.deejay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Starts main as the launcher does, in a fresh process state, and reads its views. */
final class App {
	static ActivityController<main> start() {
		main.isFirst = true;
		main.previousOne = null;
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return controller;
	}

	/** Runs the main looper past main's 5 ms layout poll and whatever it posted. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	static <T extends View> T view(Activity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	/** The view that main's field _name wraps. */
	static View bound(main activity, String name) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "_" + name), "view");
	}
}
