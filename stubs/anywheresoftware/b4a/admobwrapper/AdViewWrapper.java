// Stand-in for the ad library's anywheresoftware.b4a.admobwrapper.AdViewWrapper. An ad service
// is not rebuilt here: this is a plain grey box where the banner goes, and it fetches nothing.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	private TextView view;

	/**
	 * The event name and ad unit id are ignored here; the ad library's wrapper builds a real ad
	 * view for that unit.
	 */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		view = new TextView(ba.context);
		view.setText("AD");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.LTGRAY);
	}

	public Object getObject() {
		return view;
	}

	/** No network: no ad is asked for. */
	public void LoadAd() {
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
