// Stands in for B4A's runtime class anywheresoftware.b4a.objects.ImageViewWrapper: a click
// raises the sub eventName_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	void innerInitialize(final BA ba, final String eventName, ImageView view) {
		super.innerInitialize(ba, eventName, view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ba.raiseEvent(v, eventName + "_click");
			}
		});
	}
}
