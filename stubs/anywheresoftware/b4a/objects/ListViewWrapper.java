// Stands in for B4A's runtime class anywheresoftware.b4a.objects.ListViewWrapper.
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}
