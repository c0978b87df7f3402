// Stands in for B4A's runtime class anywheresoftware.b4a.Msgbox: keeps the open message box
// so that a pausing activity can close it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	/** True once dismiss has closed a dialog; the activity clears it. */
	public static boolean isDismissing;
	/** The dialog that Common.Msgbox showed last. */
	public static Dialog visibleDialog;

	public static void dismiss(boolean closeDialogs) {
		if (closeDialogs && visibleDialog != null) {
			isDismissing = true;
			visibleDialog.dismiss();
			visibleDialog = null;
		}
	}
}
