// Stands in for B4A's runtime class anywheresoftware.b4a.keywords.Common: the keywords that
// this project's code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class Common {
	public static final boolean True = true;
	public static final Files File = new Files();

	public static class Files {
		/** The folder name that stands for the app's assets. */
		public String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** Shows a dialog with the title, the message and an OK button, and returns at once. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// B4A's own Msgbox is modal and waits until the box is closed.
		anywheresoftware.b4a.Msgbox.visibleDialog = new AlertDialog.Builder(activityBA(ba).activity)
				.setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** percent % of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activityBA(ba).vg.getWidth());
	}

	/** percent % of the activity's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activityBA(ba).vg.getHeight());
	}

	public static int DipToCurrent(int length) {
		return (int) (BALayout.deviceScale * length);
	}

	private static BA activityBA(BA ba) {
		return ba.sharedProcessBA.activityBA.get();
	}
}
