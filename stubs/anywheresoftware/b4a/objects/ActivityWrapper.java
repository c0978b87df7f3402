// Stands in for B4A's runtime class anywheresoftware.b4a.objects.ActivityWrapper: the activity's
// BALayout, into which layouts and views are added.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;

public class ActivityWrapper {
	private final BALayout layout;

	public ActivityWrapper(BA ba, String eventName) {
		layout = ba.vg;
	}

	/**
	 * Adds the views of res/layout/layoutFile to the activity and binds each view with an id to
	 * the module's field "_id", a new wrapper of that field's type whose events go to the subs
	 * named id_...
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = ba.context;
		// Inflates an Android XML layout from res/layout; B4A's LoadLayout reads a designer .bal
		// file from the assets instead.
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(
				context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName()), null);
		while (root.getChildCount() > 0) {
			View view = root.getChildAt(0);
			root.removeViewAt(0);
			AddView(view, 0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
			if (view.getId() == View.NO_ID)
				continue;
			String name = context.getResources().getResourceEntryName(view.getId());
			Field field = ba.activity.getClass().getField("_" + name);
			ViewWrapper wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
			wrapper.innerInitialize(ba, name, view);
			field.set(ba.activity, wrapper);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		layout.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getWidth() {
		return layout.getWidth();
	}

	public int getHeight() {
		return layout.getHeight();
	}
}
