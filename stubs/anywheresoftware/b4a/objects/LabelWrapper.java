// Stands in for B4A's runtime class anywheresoftware.b4a.objects.LabelWrapper.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
}
