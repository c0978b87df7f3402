// Stands in for B4A's runtime class anywheresoftware.b4a.phone.Phone.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Asks the current activity for an orientation (ActivityInfo values: 0 is landscape). */
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
	}
}
