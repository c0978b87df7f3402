// Stands in for B4A's runtime class anywheresoftware.b4a.objects.ViewWrapper: wraps a view that
// a layout bound to a module's field.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	/** Takes the view and hooks its events to the subs named eventName_...; called by LoadLayout. */
	void innerInitialize(BA ba, String eventName, T view) {
		// Only stores the view and ignores ba and eventName, whereas B4A's ViewWrapper also hooks
		// Click and LongClick here.
		this.view = view;
	}

	public void SetLayout(int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}
}
