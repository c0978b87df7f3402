/*
 * Runs a landscape soundboard screen where five spinners each pick a clip from the app's assets
 * and play it on its own media player, and five image views stop those players. Android lifecycle
 * callbacks are passed on as named events through the process-wide processBA, which dispatches
 * them to the static underscore-prefixed handlers below. Those handlers reach the live instance
 * only through the static mostCurrent field. Setup happens in two stages: onCreate installs an
 * empty BALayout and polls until it has a size, then afterFirstLayout builds the activity BA,
 * fills the view and player fields through the globals event, and raises activity_create and then
 * activity_resume. onPause sets mostCurrent to null, and the handlers dereference it.
 */
package com.normetia.deejay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to stay alive: mostCurrent points at the resumed or creating one, and
 * previousOne at a paused, unfinished one that the next onCreate finishes.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The handlers that touch views or
	 * players dereference it, so they can only run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * False until WaitForLayout sees a measured layout. Once it is set, any WaitForLayout still
	 * queued returns without running setup again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout of the process raises activity_create, so
	 * firstTime is true once per process. onCreate also uses it to build processBA only once.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so _process_globals runs once per process, even though each
     * new instance calls it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances in the process and built by the first onCreate. Every event below is
	 * raised through it, so it must exist before any other member is used.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout,
     * which lets onResume tell an unfinished create from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Null until addMenuItem is first called. While it is null, onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Holds a paused, unfinished instance so that the next onCreate can finish it. Being weak, it
     * does not keep that activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the lookup has not run yet. onKeyDown caches whether an activity_keypress handler
     * exists, so the lookup runs once per instance; the next field does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA on the application context, so it
        // outlives this activity. It also loads the handler table from this class and records the
        // display density used for dip conversions.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.normetia.deejay", "main");
		    processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Clears the shared reference to the old activity BA, so the shared state holds no
        // activity BA until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted next runs setup again for this instance.
		afterFirstLayout = false;
		// _activity_create places views by percentages of the activity size and centers the banner
		// from its width, so setup is deferred until the layout has been measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	// Polls until the layout has been measured, then finishes the activity setup.
	private static class WaitForLayout implements Runnable {
		/**
		 * Works on mostCurrent rather than a captured instance, so if a newer instance has
		 * replaced the one that posted it, the newer one is set up.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout is not measured yet. The runnable reposts itself every
			// 5 ms until a layout pass gives it a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Pins the layout params to the measured size, so later layout passes keep that
				// size.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				// The flag is set before the call, so any other WaitForLayout already queued
				// returns at once instead of running setup twice.
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	private void afterFirstLayout() {
		// Created only now that the layout has a size. From here on, a non-null activityBA tells
		// onResume that setup has finished.
		activityBA = new BA(this, layout, processBA, "com.normetia.deejay", "main");
        
        // Published as a weak reference, so the process-wide BA does not keep this activity alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		// Process globals run once per process. Globals run on every creation and give mostCurrent
		// fresh view and player wrappers, which activity_create then initializes.
		initializeProcessGlobals();
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, so the first-run message box shows once per process.
        // isFirst is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity was paused or replaced while activity_create ran, mostCurrent no longer
		// points here and no resume is raised. onResume then raises it later through
		// ResumeMessage, because activityBA is now set.
		if (this != mostCurrent)
			return;
        // Raised directly here because the onResume that followed onCreate saw a null activityBA
        // and posted nothing.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
}
	/**
	 * Items accumulate in call order. Duplicates are kept, and each one becomes its own menu
	 * entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false shows no menu at all when no items were registered.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The event name is lowercased with the BA.cul locale. For example, an item with event
            // name Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// Passes the item's title as the event sender. Returning true marks the click as handled.
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Returns the class itself, not an instance, so callers can identify this module without a
     * live activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Looked up only on the first key press, then reused from the cached flag.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler result of true, or no result (null), consumes the key. Only an explicit
			// false lets the default handling run, such as Back closing the activity.
			if (res == null || res == true)
                return true;
		}
        return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Only replaces the stored intent, so later getIntent calls see the newest one. No event
		// is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout is done. In that case
        // activity_create never ran, so no pause event is raised.
        if (_activity == null)
            return;
		// Dismisses any open message box before the activity goes out of view.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is taken from isFinishing: true when the activity is finishing, false for a
        // pause such as moving to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
		// From here until the next onCreate or onResume, mostCurrent is null, so no handler that
		// reads it may run.
		mostCurrent = null;
		// Only an unfinished instance is remembered for the next onCreate to finish. A finishing
		// one needs no such cleanup.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

    @Override public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
		// This instance's players are released with it, so a looping clip neither plays on out of
		// reach nor beside a new instance's players. They are null if no layout came first.
		for (anywheresoftware.b4a.objects.MediaPlayerWrapper mp : new anywheresoftware.b4a.objects.MediaPlayerWrapper[] {_mpdrum, _mpsinto, _mpchange, _mpeffects, _mpscratch, _mp8, _mp9, _mp10})
			if (mp != null)
				mp.Release();
    }
	@Override
	public void onResume() {
		super.onResume();
        // Becomes current again before any posted resume runs, because ResumeMessage compares
        // against this field.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than called, so the resume event runs after the current lifecycle
        	// callback returns.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if the activity was paused, or another instance took over, between
			// posting and running. The weak reference keeps a stale activity from being held in
			// the queue.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final Intent data) {
		// Every request code is passed on to processBA. This activity does no result handling of
		// its own.
		processBA.onActivityResult(requestCode, resultCode, data);
        
	}
	private static void initializeGlobals() {
		// Raises the globals event on processBA, which runs _globals to create this instance's
		// wrapper objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, and reset to 0 by _globals, so it restarts on every activity creation.
 */
public static int _answ = 0;
public anywheresoftware.b4a.phone.Phone _p = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lswdrum = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lswsinto = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Eight players in all. Five are each driven by a spinner and a stop image; all eight are
 * initialized in activity_create and released in onDestroy.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpdrum = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpsinto = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpchange = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpeffects = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpscratch = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp8 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp9 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp10 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdrumstop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsintstop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspchangestop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeffectsstop = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spchange = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spdrum = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _speffects = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spsint = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgscratchstop = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spscratch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsinto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdrum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbchange = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbeffects = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbscratch = null;
/**
 * Runs once per creation, after the first layout pass, with firstTime true only for the first
 * creation in the process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime==true) { 
// The support message appears only on the first creation in the process, not after rotation or
// recreation.
anywheresoftware.b4a.keywords.Common.Msgbox("TI PIACE DEEJAY? SOSTIENI IL MIO LAVORO FACENDO CLICK OGNI TANTO SUL BANNER, GRAZIE - do you like my program? click on the banner every now and then to help me support my softwares","README",mostCurrent.activityBA);};
// The layout is loaded first because the positioning below acts on the views it provides.
mostCurrent._activity.LoadLayout("deejay",mostCurrent.activityBA);
// Locks the screen to landscape.
mostCurrent._p.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
// Arguments are left, top, width and height as percentages of the activity size. Five columns
// start at 8, 25, 42, 59 and 76 percent and are 15 percent wide. Each has a label at 43 percent
// height, a spinner at 50 percent, and a 10 by 10 percent stop image at 68 percent, set 2 percent
// right of the column start. For example, on an 800 px wide screen PerXToCurrent(10) is 80 px.
mostCurrent._imgsintstop.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(68,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
mostCurrent._imgdrumstop.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(27,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(68,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
mostCurrent._lbsinto.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(43,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._spsint.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA));
mostCurrent._lbdrum.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(43,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._spdrum.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA));
mostCurrent._lbchange.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(42,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(43,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._imgspchangestop.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(44,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(68,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
mostCurrent._spchange.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(42,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA));
mostCurrent._lbeffects.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(59,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(43,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._imgspeffectsstop.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(61,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(68,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
mostCurrent._speffects.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(59,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA));
mostCurrent._lbscratch.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(76,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(43,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._imgscratchstop.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(78,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(68,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
mostCurrent._spscratch.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(76,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA));
// AdView1 is the event prefix for any events this ad view raises.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"AdView1","YOUR_AD_UNIT_ID");
// Banner centered horizontally at the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(320))/(double)2)),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// The banner is 320 by 50 dip, at x = (width - 320 dip) / 2 and y = height - 50 dip. For example,
// a 1280 px wide screen at density 2 gives a 640 px banner at x 320.
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Each player is initialized once here. The item-click handlers later load clips into them.
mostCurrent._mpdrum.Initialize();
mostCurrent._mpsinto.Initialize();
mostCurrent._mpchange.Initialize();
mostCurrent._mpeffects.Initialize();
mostCurrent._mpscratch.Initialize();
mostCurrent._mp8.Initialize();
mostCurrent._mp9.Initialize();
mostCurrent._mp10.Initialize();
// Entries are matched as exact strings by the itemclick handlers, so renaming an entry here needs
// the same change in its handler.
mostCurrent._speffects.Add("EFFECT 1");
mostCurrent._speffects.Add("EFFECT 2");
mostCurrent._speffects.Add("EFFECT 3");
mostCurrent._speffects.Add("EFFECT 4");
mostCurrent._speffects.Add("EFFECT 5");
mostCurrent._speffects.Add("EFFECT 6");
mostCurrent._speffects.Add("EFFECT 7");
mostCurrent._speffects.Add("EFFECT 8");
// The change spinner has a single entry.
mostCurrent._spchange.Add("CHANGE");
mostCurrent._spsint.Add("SINTO ARPHA");
mostCurrent._spsint.Add("SINTO ARPHA 2");
mostCurrent._spsint.Add("SINTO BASS");
mostCurrent._spsint.Add("SINTO BASS 2");
mostCurrent._spsint.Add("SINTO BASS 3");
mostCurrent._spsint.Add("SINTO ELECTRO");
mostCurrent._spsint.Add("SINTO CRACK");
mostCurrent._spsint.Add("SINTO FLAGS");
mostCurrent._spsint.Add("SINTO FUNKY");
mostCurrent._spsint.Add("SINTO ATMOSPHERE");
mostCurrent._spsint.Add("SINTO GROOVE");
// The drum list has 14 entries, and _spdrum_itemclick has one branch for each.
mostCurrent._spdrum.Add("DRUM");
mostCurrent._spdrum.Add("DRUM HEAT");
mostCurrent._spdrum.Add("DRUM HEAT CLAPS");
mostCurrent._spdrum.Add("DRUM HEAT CLAPS CONGO");
mostCurrent._spdrum.Add("DRUM HEAT CLAPS CONGO FULL");
mostCurrent._spdrum.Add("HEAT CLAPS");
mostCurrent._spdrum.Add("CONGO HEAT");
mostCurrent._spdrum.Add("DRUM CONGO");
mostCurrent._spdrum.Add("DRUM CONGO SNACK");
mostCurrent._spdrum.Add("DRUM CLAPS SNACK");
mostCurrent._spdrum.Add("DRUM B CLAPS");
mostCurrent._spdrum.Add("DRUM B CLAPS 2");
mostCurrent._spdrum.Add("DRUM B HEAT CLAPS");
mostCurrent._spdrum.Add("DRUM B HEAT CLAPS 2");
// Nineteen scratch entries, matched one by one in _spscratch_itemclick.
mostCurrent._spscratch.Add("SCRATCH 1");
mostCurrent._spscratch.Add("SCRATCH 2");
mostCurrent._spscratch.Add("SCRATCH 3");
mostCurrent._spscratch.Add("SCRATCH 4");
mostCurrent._spscratch.Add("SCRATCH 5");
mostCurrent._spscratch.Add("SCRATCH 6");
mostCurrent._spscratch.Add("SCRATCH 7");
mostCurrent._spscratch.Add("SCRATCH 8");
mostCurrent._spscratch.Add("SCRATCH 9");
mostCurrent._spscratch.Add("SCRATCH 10");
mostCurrent._spscratch.Add("SCRATCH 11");
mostCurrent._spscratch.Add("SCRATCH 12");
mostCurrent._spscratch.Add("SCRATCH 13");
mostCurrent._spscratch.Add("SCRATCH 14");
mostCurrent._spscratch.Add("SCRATCH 15");
mostCurrent._spscratch.Add("SCRATCH 16");
mostCurrent._spscratch.Add("SCRATCH 17");
mostCurrent._spscratch.Add("SCRATCH 18");
mostCurrent._spscratch.Add("SCRATCH 19");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Does nothing. The pause bookkeeping is done in onPause before this event is raised.
return "";
}
public static String  _activity_resume() throws Exception{
// Does nothing. Resuming only clears the paused flag in processBA.
return "";
}

/**
 * Wraps the checked exception from _process_globals in a RuntimeException, so callers need no
 * throws clause.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

public static boolean isAnyActivityVisible() {
    // True from onCreate or onResume until onPause clears mostCurrent.
    return main.mostCurrent != null;
}
public static String  _globals() throws Exception{
// Replaces mostCurrent's fields with new, uninitialized wrappers, which _activity_create then
// initializes or positions.
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lswdrum = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lswsinto = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._mpdrum = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpsinto = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpchange = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpeffects = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpscratch = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp8 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp9 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp10 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// Restarts the shared counter at 0 on every creation.
_answ = 0;
mostCurrent._imgdrumstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsintstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgspchangestop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgspeffectsstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spchange = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spdrum = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._speffects = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spsint = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._imgscratchstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spscratch = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbsinto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdrum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbchange = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbeffects = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbscratch = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Stops the drum loop. Picking a drum entry again loads and plays it afresh.
 */
public static String  _imgdrumstop_click() throws Exception{
mostCurrent._mpdrum.Stop();
return "";
}
/**
 * Stops the scratch player.
 */
public static String  _imgscratchstop_click() throws Exception{
mostCurrent._mpscratch.Stop();
return "";
}
/**
 * Stops the sinto loop.
 */
public static String  _imgsintstop_click() throws Exception{
mostCurrent._mpsinto.Stop();
return "";
}
/**
 * Stops the change player.
 */
public static String  _imgspchangestop_click() throws Exception{
mostCurrent._mpchange.Stop();
return "";
}
/**
 * Stops the effects player.
 */
public static String  _imgspeffectsstop_click() throws Exception{
mostCurrent._mpeffects.Stop();
return "";
}
/**
 * Empty, and run only once per process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The position and value arguments are ignored; the handler reads the spinner's selected item
 * instead. CHANGE is the only entry, and it plays change_a.mp3 once, without looping.
 */
public static String  _spchange_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._spchange.getSelectedItem()).equals("CHANGE")) { 
// Stopping before Load lets a new pick cut off the clip that is still playing.
mostCurrent._mpchange.Stop();
mostCurrent._mpchange.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"change_a.mp3");
mostCurrent._mpchange.Play();
 };
return "";
}
/**
 * Maps each drum entry to an asset clip through a chain of exact string comparisons. Each branch
 * stops the current loop, loads the new clip, plays it and sets it to loop until a stop click or
 * another pick. Text with no branch leaves the current loop playing.
 */
public static String  _spdrum_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drum.mp3");
mostCurrent._mpdrum.Play();
// Looping is set after Play, and the clip then repeats until Stop is called.
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// The branches are checked in a different order from the spinner list. Order does not matter,
// because each comparison is an exact match.
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM HEAT")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumheat.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// HEAT CLAPS is checked before DRUM HEAT CLAPS, but equals does not match substrings, so the
// longer entry still reaches its own branch.
if ((mostCurrent._spdrum.getSelectedItem()).equals("HEAT CLAPS")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"heatclaps.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("CONGO HEAT")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"congoheat.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM HEAT CLAPS")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumheatclaps.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM HEAT CLAPS CONGO")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumheatclapscongo.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// The longest drum entry needs its own exact match. It is not caught by DRUM HEAT CLAPS CONGO
// above it.
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM HEAT CLAPS CONGO FULL")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumheatclapscongofull.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM CONGO")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumcongo.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM CONGO SNACK")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumcongosnack.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM CLAPS SNACK")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drumclapssnack.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// The B entries load their own asset files through the same four steps.
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM B CLAPS")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drum_2claps.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM B CLAPS 2")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drum_2claps2.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM B HEAT CLAPS")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drum_2heatclaps.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// The last branch. Nothing runs after the chain, and the method returns an empty string.
if ((mostCurrent._spdrum.getSelectedItem()).equals("DRUM B HEAT CLAPS 2")) { 
mostCurrent._mpdrum.Stop();
mostCurrent._mpdrum.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drum_heatclaps2.mp3");
mostCurrent._mpdrum.Play();
mostCurrent._mpdrum.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }}}}}}}}}}}}}};
return "";
}
/**
 * Effects play once with no looping, on a player separate from the drum and sinto loops, so they
 * can sound alongside them. Each of the eight entries maps to FXn.mp3, for example EFFECT 3 to
 * FX3.mp3.
 */
public static String  _speffects_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 1")) { 
// Stopping first lets a new effect cut off one still playing.
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX1.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 2")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX2.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 3")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX3.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 4")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX4.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 5")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX5.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 6")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX6.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 7")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX7.mp3");
mostCurrent._mpeffects.Play();
 }else 
{
// The last effect branch. A text with no match leaves the effects player as it was.
if ((mostCurrent._speffects.getSelectedItem()).equals("EFFECT 8")) { 
mostCurrent._mpeffects.Stop();
mostCurrent._mpeffects.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FX8.mp3");
mostCurrent._mpeffects.Play();
 }}}}}}}};
return "";
}
/**
 * Nineteen one-shot clips. Entry SCRATCH n loads scratchn.mp3, for example SCRATCH 7 loads
 * scratch7.mp3, and none of them loop.
 */
public static String  _spscratch_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 1")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch1.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 2")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch2.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 3")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch3.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 4")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch4.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 5")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch5.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 6")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch6.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 7")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch7.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 8")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch8.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 9")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch9.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
// Two-digit entries compare the whole string, so SCRATCH 1 does not match SCRATCH 10 or the other
// entries that start with it.
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 10")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch10.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 11")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch11.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 12")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch12.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 13")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch13.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 14")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch14.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 15")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch15.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 16")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch16.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 17")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch17.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 18")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch18.mp3");
mostCurrent._mpscratch.Play();
 }else 
{
// The last scratch branch. After it the chain ends without any default action.
if ((mostCurrent._spscratch.getSelectedItem()).equals("SCRATCH 19")) { 
mostCurrent._mpscratch.Stop();
mostCurrent._mpscratch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scratch19.mp3");
mostCurrent._mpscratch.Play();
 }}}}}}}}}}}}}}}}}}};
return "";
}
/**
 * Synth-style loops on their own player. Each of the eleven branches stops, loads, plays and sets
 * looping, so a pick replaces the running sinto loop.
 */
public static String  _spsint_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO ARPHA")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_arpha.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO ARPHA 2")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_arpha2.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO BASS")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_bass.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO BASS 2")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_bass2.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO BASS 3")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_bass3.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// Checked ahead of CRACK and ELECTRO, unlike the spinner list; exact matching makes the order
// irrelevant.
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO ATMOSPHERE")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_atmosfere.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO CRACK")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_crack.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO ELECTRO")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_electro.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO FLAGS")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_falgs.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO FUNKY")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_funky.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// The last sinto branch. A text with no branch leaves the current loop playing.
if ((mostCurrent._spsint.getSelectedItem()).equals("SINTO GROOVE")) { 
mostCurrent._mpsinto.Stop();
mostCurrent._mpsinto.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sinto_groove.mp3");
mostCurrent._mpsinto.Play();
mostCurrent._mpsinto.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }}}}}}}}}}};
return "";
}
}
