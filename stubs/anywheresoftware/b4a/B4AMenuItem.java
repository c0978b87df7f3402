// Stands in for B4A's runtime class anywheresoftware.b4a.B4AMenuItem: an options menu entry.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
}
