// Stands in for B4A's runtime class anywheresoftware.b4a.objects.SpinnerWrapper: a spinner of
// texts whose every pick raises the sub eventName_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	private ArrayAdapter<String> items;

	@Override
	void innerInitialize(BA ba, String eventName, B4ASpinner view) {
		super.innerInitialize(ba, eventName, view);
		view.ba = ba;
		view.eventName = eventName;
		items = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(items);
	}

	public void Add(String item) {
		items.add(item);
	}

	public String getSelectedItem() {
		return (String) view.getSelectedItem();
	}

	/**
	 * The dropdown hands each pick to setSelection(int), a pick of the item already shown too;
	 * the first selection at layout does not go through it.
	 */
	public static class B4ASpinner extends Spinner {
		BA ba;
		String eventName;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			ba.raiseEvent(this, eventName + "_itemclick", position, getItemAtPosition(position));
		}
	}
}
