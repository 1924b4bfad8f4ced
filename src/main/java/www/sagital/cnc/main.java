package www.sagital.cnc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.hebrewcalendarutils;
import b4a.example.shabbatcheck;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reaches views through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width. Each onCreate resets it so the poll
	 * runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as FirstTime and gates the SHELL event.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals, so the _process_globals subs run once per process even
     * though afterFirstLayout runs for every new instance.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Root view created in each onCreate. WaitForLayout waits for its measured size before
	 * afterFirstLayout runs.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime object, built on the first onCreate with the application context so it
	 * outlives individual activity instances. raiseEvent uses it to find event subs by name.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to layout. It stays null until afterFirstLayout, and
	 * onResume uses that to tell a fresh create from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through addMenuItem, in insertion order. The list is null until the
     * first item arrives.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * false makes onCreate request a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so two copies of this screen are not kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    
/**
 * Polls the root layout until Android has measured it, so views sized in percent of the screen are
 * created against real dimensions.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Once layout has finished, a later poll or a duplicate post does nothing.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		// A width of 0 means the first measure pass has not happened yet, so the poll retries
		// every 5 ms until it has.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the layout params to the measured size so later layout passes keep the same
		// dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Claimed first so that WaitForLayout and afterFirstLayout act on this instance.
		mostCurrent = this;
        // The first instance in the process builds processBA, registers its subs and stores the
        // display density for scaled layouts. Later instances reuse all of this.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "www.sagital.cnc", "www.sagital.cnc.main");
			// loadHtSubs collects this class's subs so raiseEvent can find handlers such as
			// activity_create by name.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A newer instance is starting while an older one is still held. The old one is
			// finished unless it is this very object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime treats the activity as paused until afterFirstLayout has raised
        // activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView a few lines below, or Android throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Cleared so code that runs before afterFirstLayout does not reach a stale activityBA from
        // a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created next does real work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity. Only when that call returns true is the 5 ms poll
        // posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
        // A newer instance may have been created before this one finished layout; only the current
        // one proceeds.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "www.sagital.cnc", "www.sagital.cnc.main");
        
        // Stored weakly so the shared process object does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance's layout is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL event is raised on first creation only, then CREATE with this
        // instance's objects, and _activity is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "www.sagital.cnc.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, and only once, so _globals and activity_create see
        // initialised statics such as _sql and _mainlogotimer. Activity globals then run for every
        // instance.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // The runtime routes this to _activity_create further down, with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code. If another instance became current meanwhile, this one
		// stops here and does not resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection. It makes Android
        // rebuild the menu from items added during activity_create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Appends the item in order, creating the list on the first call; duplicates are kept.
	 * onCreateOptionsMenu later turns each entry into an Android menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. The
            // calls go through reflection, and any error is printed and ignored, so menu creation
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
         // A hook that returns true takes over the menu entirely, and no items are added here.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		// Returning false when nothing was registered tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        // Items marked addToBar go into the action bar when space allows.
				        m.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale. For example, an item whose
			// event name is "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// true asks Android to display the menu just built.
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // android.R.id.home is the action bar's home button. Other items are handled by their own
     // click listeners.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and the method always returns true so the menu is always
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids a name lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges an Android menu click to the runtime event "<name>_click", passing the item title as
	 * the event sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true consumes the click, so Android does not route it to
			// onOptionsItemSelected.
			return true;
		}
	}
    /**
     * Gives the runtime the class of this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached answer to whether activity_keypress exists: null means not yet checked. The lookup
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed immediately and handled later through
			// a posted HandleKeyDelayed. The handler's answer then only decides whether finish()
			// runs. _activity_keypress answers true for back, so the activity is not finished.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the handler's answer can decide whether
				// Android's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. It is used directly for most keys and as a posted
	 * Runnable for the back key, in which case the returned value is dropped.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null answer or true means the key is consumed. false for the back key finishes the
			// activity as Android's default would; false for any other key lets the default run.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same lazy cache as onKeySubExist, for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same convention as runDirectly: a null answer or true consumes the key-up.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity raises no events.
        if (_activity == null)
            return;
		// An instance that has already been replaced must not report a pause on behalf of the new
		// one.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box, since it belongs to this instance's window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and the runtime is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept so that a later onCreate of a new instance can finish this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from calling finish on a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claims currency again before the posted ResumeMessage checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs after the platform's
        	// resume has completed. The message re-checks currency when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The runtime delivers the result to whatever started the other activity. The hook
         // receives only the two codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Deferred activity_resume. It holds the instance weakly so a pending message does not keep a
     * finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if the instance was paused or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals sub, _globals below, which gives this instance fresh wrappers for all its
	 * view fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
     int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission. The loop length
        // comes from permissions, and each grantResults entry is read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with a boolean: granted or not.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	


/**
 * True only while an instance of this activity is current, that is, between its create or resume
 * and its pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a _process_globals that throws is not retried; its
    // checked exception is rethrown unchecked. The order is hebrewcalendarutils, then this class,
    // then starter.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        hebrewcalendarutils._process_globals();
		        main._process_globals();
		        starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

public Common __c = null;
/**
 * Drives the logo crossfade. It is initialised and enabled in _activity_create.
 */
public static Timer _mainlogotimer = null;
/**
 * Database helper opened in _activity_create and queried by every list and data loader below.
 */
public static esql _sql = null;
/**
 * Localised MAX and MIN texts set by _setlanguage. They are reused for the thread column headers
 * threadlb14 and threadlb15.
 */
public static String _maxtext = "";
public static String _mintext = "";
public static String _millingtitle = "";
/**
 * Toast text shown on the first back press on the main panel.
 */
public static String _exittoast = "";
public static String _turningtitle = "";
public static String _drillingtitle = "";
/**
 * Divisor for displayed lengths: 1 for millimetres, 25.4 for inches. It is read from unit.txt at
 * create and changed by _mmbtn_click.
 */
public static double _unit = 0;
/**
 * While true, no interstitial is loaded at create or shown. It is set from shabbatcheck in
 * _activity_create.
 */
public static boolean _isshabbat = false;
/**
 * Time of the last interstitial shown. _showad and _showaddelay compare it against one minute.
 */
public static long _lastadshown = 0L;
/**
 * Name of the panel in front: "main", "millcalc", "drillcalc", "turncalc", "threads", "tol" or
 * "champfer". The back key, the close handlers and _trytocalculate read it.
 */
public static String _fenster = "";
/**
 * Tag of the text field that last raised a focus event. Text-change handlers ignore every other
 * field, and _trytocalculate uses it to decide which values to derive.
 */
public static String _edittag = "";
/**
 * Selected row in each of the three thread lists. These index into the list contents and feed the
 * database lookups.
 */
public static int _selitemthreadlv1 = 0;
public static int _selitemthreadlv2 = 0;
public static int _selitemthreadlv3 = 0;
/**
 * Selected row in each of the three tolerance lists, used the same way as the thread indexes.
 */
public static int _selitemtollv1 = 0;
public static int _selitemtollv2 = 0;
public static int _selitemtollv3 = 0;
/**
 * Time of the previous back press on the main panel. A second press within 2000 ms exits the app.
 */
public static long _lastbackclick = 0L;
/**
 * True while the ad countdown panel is on screen, so that any panel brought to front is followed
 * by the ad panel.
 */
public static boolean _showingad = false;
/**
 * Calculation helper for rpm, cutting speed and feed, initialised in _activity_create.
 */
public cnccalc _mycnc = null;
public EditTextWrapper _milldia = null;
public EditTextWrapper _millcutspeed = null;
public EditTextWrapper _millspdlspeed = null;
public EditTextWrapper _millnrth = null;
public EditTextWrapper _millfeedth = null;
public EditTextWrapper _millfeed = null;
/**
 * The six milling fields in a fixed order, filled by _settextfieldmillpnl. Clear-label tags and
 * _edittag values are indexes into this array.
 */
public EditTextWrapper[] _milltextfieldarray = null;
public PanelWrapper _mainpnl = null;
public PanelWrapper _millpnl = null;
/**
 * Three logo bitmaps, cnc1.png to cnc3.png, cycled by the logo timer.
 */
public CanvasWrapper.BitmapWrapper[] _mainicon = null;
public ImageViewWrapper _mainlogo1 = null;
public ImageViewWrapper _mainlogo2 = null;
public LabelWrapper _lbl3 = null;
public LabelWrapper _lbl4 = null;
public LabelWrapper _lbl5 = null;
public LabelWrapper _lbl6 = null;
public LabelWrapper _lbl10 = null;
public LabelWrapper _lbl11 = null;
public LabelWrapper _milllblclr4 = null;
public LabelWrapper _milllblclr5 = null;
public LabelWrapper _milllblclr6 = null;
public LabelWrapper _milltitle = null;
public LabelWrapper _millpnlback = null;
public LabelWrapper _threadmin1 = null;
public LabelWrapper _threadmin2 = null;
public LabelWrapper _threadmin3 = null;
public LabelWrapper _threadmin4 = null;
public LabelWrapper _threadmax1 = null;
public LabelWrapper _threadmax2 = null;
public LabelWrapper _threadmax3 = null;
public ListViewWrapper _threadlv1 = null;
public ListViewWrapper _threadlv2 = null;
public ListViewWrapper _threadlv3 = null;
public PanelWrapper _threadspnl = null;
public ButtonWrapper _threadinternal = null;
public ButtonWrapper _threadexternal = null;
public PanelWrapper _tolpnl = null;
public ButtonWrapper _tolhole = null;
public ButtonWrapper _tolshaft = null;
public ListViewWrapper _tollv1 = null;
public ListViewWrapper _tollv2 = null;
public ListViewWrapper _tollv3 = null;
public LabelWrapper _tolmin = null;
public LabelWrapper _tolmax = null;
public ImageViewWrapper _formula = null;
public LabelWrapper _threadsellb = null;
public LabelWrapper _tollbdata = null;
/**
 * The interstitial ad. It is loaded at create, after each close, and whenever a show attempt finds
 * it not ready.
 */
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public ButtonWrapper _mainbtn1 = null;
public ButtonWrapper _mainbtn2 = null;
public ButtonWrapper _mainbtn3 = null;
public ButtonWrapper _mainbtn4 = null;
public ButtonWrapper _mainbtn5 = null;
public ButtonWrapper _mainbtn6 = null;
public ButtonWrapper _mainbtn7 = null;
public LabelWrapper _maintitle = null;
public LabelWrapper _toltitle = null;
public LabelWrapper _tollb1 = null;
public LabelWrapper _tollb2 = null;
public LabelWrapper _tollbl3 = null;
public LabelWrapper _tollbl4 = null;
public LabelWrapper _tollbl5 = null;
public LabelWrapper _threadstitle = null;
public LabelWrapper _threadlb4 = null;
public LabelWrapper _threadlb5 = null;
public LabelWrapper _threadlb6 = null;
public LabelWrapper _threadlb7 = null;
public LabelWrapper _threadlb1 = null;
public LabelWrapper _threadlb2 = null;
public LabelWrapper _threadlb3 = null;
public LabelWrapper _threadlb14 = null;
public LabelWrapper _threadlb15 = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public ImageViewWrapper _drillimg = null;
public CompoundButtonWrapper.ToggleButtonWrapper _mmbtn = null;
public LabelWrapper _tolmm = null;
public LabelWrapper _millmm = null;
public LabelWrapper _threadmm = null;
public LabelWrapper _adcount = null;
public PanelWrapper _adpanel = null;
public B4XViewWrapper _champfercalc = null;
public B4XViewWrapper _chapfertomovesum = null;
public B4XViewWrapper _chapferdeg = null;
public B4XViewWrapper _chapferodr = null;
public B4XViewWrapper _chapferddr = null;
public hebrewcalendarutils _hebrewcalendarutils = null;
public starter _starter = null;
/**
 * Runs for each activity instance after the globals have run, building the screen from the "main"
 * layout and restoring persisted state. The layout must be loaded before any view field is
 * touched.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
shabbatcheck _shabbat = null;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._mycnc._initialize(processBA);
// Copies the layout-bound field wrappers into _milltextfieldarray, which is why this call has to
// follow LoadLayout.
_settextfieldmillpnl();
// Assets are read-only inside the package, so the database is copied to the internal folder on
// first run. Later runs reuse that copy as it is.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imachinist.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imachinist.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imachinist.db");
 };
// Opens the copied database; every lookup below goes through _sql.
_sql._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imachinist.db",anywheresoftware.b4a.keywords.Common.False);
{
final int step12 = 1;
// The array length is 3, set in _globals, so i runs from 0 to 2 and loads cnc1.png, cnc2.png and
// cnc3.png.
final int limit12 = (int) (mostCurrent._mainicon.length-1);
for (int i = (int) (0) ; (step12 > 0 && i <= limit12) || (step12 < 0 && i >= limit12); i = ((int)(0 + i + step12)) ) {
mostCurrent._mainicon[i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cnc"+BA.NumberToString((i+1))+".png");
 }
};
// Only logo1 starts visible; the timer then fades between the two views.
mostCurrent._mainlogo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Every 5000 ms the timer raises mainlogoTimer_Tick, which is handled by _mainlogotimer_tick.
_mainlogotimer.Initialize(processBA,"mainlogoTimer",(long) (5000));
_mainlogotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// unit.txt holds the value written by _mmbtn_click, either "1" or "25.4". Without the file the app
// starts in millimetres. Text that does not parse throws out of this sub.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unit.txt")) { 
_unit = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unit.txt")));
 }else {
_unit = (double)(1);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("7131098",BA.NumberToString(_unit),0);
// Passing false makes _updateunitlbl set the toggle to match the stored unit.
_updateunitlbl(anywheresoftware.b4a.keywords.Common.False);
_setfensters();
int _sl = (int) (0);
// selectedlanguage.txt holds the list index saved by _languagebtn_click. A missing file means
// index 0, the first language.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selectedlanguage.txt")) { 
_sl = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selectedlanguage.txt")));
 };
_setlanguage(_sl);
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
// An error in the check is logged and treated as false, so ads stay enabled. If the error happened
// before LoadAd, no ad is preloaded, and the first _showad or _showaddelay requests one instead.
try { 
_shabbat = new shabbatcheck();
_shabbat._initialize(processBA);
_isshabbat = _shabbat._shabbatis();
if (_isshabbat==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
_isshabbat = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("7131121",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Handles only the back key: switchObjectToInt gives 0 on a match and -1 otherwise. Back returns
 * true in every branch, so the activity's own back handling never finishes the screen. Other keys
 * return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// An open panel is closed by sliding it below the screen and marking main as current. For example,
// on a 1600 px tall screen PerYToCurrent(125) is 2000 px, which is past the bottom edge.
if ((_fenster).equals("tol")) { 
_fenster = "main";
// BringToFront keeps the panel above the others during the 500 ms slide. The ad panel is then
// raised above it if the countdown is running.
mostCurrent._tolpnl.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._tolpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._tolpnl.getWidth(),mostCurrent._tolpnl.getHeight());
 } 
       else if (_fenster.contains("calc")) { 
// contains("calc") matches millcalc, drillcalc and turncalc, and all three share millpnl.
_fenster = "main";
mostCurrent._millpnl.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._millpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._millpnl.getWidth(),mostCurrent._millpnl.getHeight());
 } 
       else if ((_fenster).equals("threads")) { 
_fenster = "main";
mostCurrent._threadspnl.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._threadspnl.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._threadspnl.getWidth(),mostCurrent._threadspnl.getHeight());
 } 
       else if ((_fenster).equals("champfer")) { 
_fenster = "main";
mostCurrent._champfercalc.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._champfercalc.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._champfercalc.getWidth(),mostCurrent._champfercalc.getHeight());
}
else if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastbackclick<2000) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
_lastbackclick = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_exittoast),anywheresoftware.b4a.keywords.Common.False);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _adpanel_click() throws Exception{
return "";
}
/**
 * Keeps the countdown panel above any panel that was just brought to front. It is called after
 * every BringToFront on a sliding panel.
 */
public static String  _bringadpaneltofront() throws Exception{
if (_showingad==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adpanel.BringToFront();};
return "";
}
/**
 * Computes the axial travel for a chamfer from two diameters and the included angle. The result
 * field is emptied when any input is not a number or the angle is out of range.
 */
public static String  _calculatechampfer(boolean _refresh) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._chapferddr.getText()))) { 
mostCurrent._chapfertomovesum.setText(BA.ObjectToCharSequence(""));return "";};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._chapferodr.getText()))) { 
mostCurrent._chapfertomovesum.setText(BA.ObjectToCharSequence(""));return "";};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._chapferdeg.getText()))) { 
mostCurrent._chapfertomovesum.setText(BA.ObjectToCharSequence(""));return "";};
// The angle is a full included angle; half of it must be above 0 and at most 90, so inputs above 0
// up to 180 degrees are accepted.
if (Double.parseDouble(mostCurrent._chapferdeg.getText())/(double)2<=0 || Double.parseDouble(mostCurrent._chapferdeg.getText())/(double)2>90) { 
mostCurrent._chapfertomovesum.setText(BA.ObjectToCharSequence(""));return "";};
// cotangent of the half angle: axial travel per unit of radial depth
double _cl = 1.0/anywheresoftware.b4a.keywords.Common.TanD(Double.parseDouble(mostCurrent._chapferdeg.getText())/(double)2);
// The radial depth is half the diameter difference, multiplied by the cotangent. For example, odr
// 20, ddr 16 and angle 90 give (20-16)/2 = 2, and tan 45 = 1, so the result is 2. An angle of 60
// gives 2 × 1.732 = 3.464. If ddr exceeds odr, the result is negative.
double _tomovex = (Double.parseDouble(mostCurrent._chapferodr.getText())-Double.parseDouble(mostCurrent._chapferddr.getText()))/(double)2*_cl;
// Formatted with at most 3 and at least 2 decimals and no grouping, so 2 shows as "2.00" and
// 3.4641 as "3.464".
mostCurrent._chapfertomovesum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_tomovex,(int) (1),(int) (3),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
// The result is drawn in light grey.
mostCurrent._chapfertomovesum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (218),(int) (218)));
return "";
}
/**
 * Tapping the chamfer panel background closes the keyboard.
 */
public static String  _champfercalc_click() throws Exception{
_hidekeyboard();
return "";
}
/**
 * The clear button's tag picks the field: 0 clears ddr, 1 clears odr and 2 clears the angle. Any
 * other tag clears nothing. The recalculation then empties the result, because one input is no
 * longer a number.
 */
public static String  _champferclr_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _champferclr = null;
_champferclr = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt((int) (BA.ObjectToNumber(_champferclr.getTag())),(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._chapferddr.setText(BA.ObjectToCharSequence(""));
 break; }
case 1: {
mostCurrent._chapferodr.setText(BA.ObjectToCharSequence(""));
 break; }
case 2: {
mostCurrent._chapferdeg.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
_calculatechampfer(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the chamfer-open sequence. The resumable sub runs synchronously up to its first Sleep,
 * and the runtime calls resume again 2000 ms later.
 */
public static void  _chapferbtn_click() throws Exception{
ResumableSub_chapferbtn_Click rsub = new ResumableSub_chapferbtn_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for an event sub that sleeps. state records where to continue, each return after
 * Sleep suspends the sub, and -1 ends it. State 0 opens the panel and state 1 offers an ad.
 */
public static class ResumableSub_chapferbtn_Click extends BA.ResumableSub {
public ResumableSub_chapferbtn_Click(www.sagital.cnc.main parent) {
this.parent = parent;
}
www.sagital.cnc.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_resetchampfer();
_fenster = "champfer";
// The panel is placed just below the screen at 125% height, then slid up to y 0 over 500 ms.
mostCurrent._champfercalc.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._champfercalc.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._champfercalc.BringToFront();
_bringadpaneltofront();
mostCurrent._champfercalc.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._champfercalc.getWidth(),mostCurrent._champfercalc.getHeight());
// After 2000 ms the runtime calls resume again, which continues in state 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;
case 1:
this.state = -1;
// _showad may show an ad immediately and stamp _lastadshown, in which case _showaddelay stops at
// its one-minute check. If no ad was ready, both calls only request a load.
_showad();
_showaddelay();
if (true) break;

            }
        }
    }
}
/**
 * Closes the chamfer panel the same way the back key does, and also hides the keyboard.
 */
public static String  _chapferfixclose_click() throws Exception{
_fenster = "main";
mostCurrent._champfercalc.BringToFront();
_bringadpaneltofront();
final float _fby = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._champfercalc.SetLayoutAnimated((int) (500),(int) (0),(int) (_fby),mostCurrent._champfercalc.getWidth(),mostCurrent._champfercalc.getHeight());
_hidekeyboard();
return "";
}
/**
 * Runs both when a field gains focus and when it loses it, so _edittag holds the tag of whichever
 * field raised the event last. SelectAll lets the next keystroke replace the old value.
 */
public static String  _chapfertxf_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txf = null;
_txf = new anywheresoftware.b4a.objects.EditTextWrapper();
_txf = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_edittag = BA.ObjectToString(_txf.getTag());
_txf.SelectAll();
return "";
}
/**
 * When code writes text into a chamfer field whose tag differs from _edittag, the handler returns
 * before recalculating.
 */
public static String  _chapfertxf_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txf = null;
_txf = new anywheresoftware.b4a.objects.EditTextWrapper();
_txf = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// only the field that has the focus triggers a recalculation
if (anywheresoftware.b4a.keywords.Common.Not((_txf.getTag()).equals((Object)(_edittag)))) { 
if (true) return "";};
_calculatechampfer(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Suggests a drill size as the mean of the two minor-diameter limits in threadmax3 and threadmin3.
 * Those labels already hold values divided by _unit, so the suggestion is in the current unit.
 */
public static String  _drillimg_click() throws Exception{
float _bestdia = 0f;
// Blank or non-numeric text shows a toast instead of a suggestion, for example after
// _fixvaluesthreads has blanked a "null" or a max equal to its min.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmax3.getText())) || (mostCurrent._threadmax3.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No recommendation available."),anywheresoftware.b4a.keywords.Common.False);
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmin3.getText())) || (mostCurrent._threadmin3.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No recommendation available."),anywheresoftware.b4a.keywords.Common.False);
return "";};
// midpoint of the minor diameter limits
_bestdia = (float) ((double) ((float) (Double.parseDouble(mostCurrent._threadmax3.getText()))+(float) (Double.parseDouble(mostCurrent._threadmin3.getText())))/2.0);
if (_unit==1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Best Dia.:  "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_bestdia,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" mm"),BA.ObjectToCharSequence("Drill \u2300"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Best Dia.:  "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_bestdia,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" inch"),BA.ObjectToCharSequence("Drill \u2300"),processBA);
 };
return "";
}
/**
 * Cleans the raw database values in the thread labels, in a fixed order. "null" texts are blanked
 * first, then any max equal to its min is blanked so only one limit shows. Numbers are converted
 * only after that, so the equality test compares the raw strings.
 */
public static String  _fixvaluesthreads() throws Exception{
if (mostCurrent._threadmax1.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmax1.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmin1.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmin1.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmax2.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmax2.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmin2.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmin2.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmax3.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmax3.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmin3.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmin3.setText(BA.ObjectToCharSequence(""));};
// threadmin4 is the only height value; it has no matching max label.
if (mostCurrent._threadmin4.getText().toLowerCase().equals("null")) { 
mostCurrent._threadmin4.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmax1.getText().equals(mostCurrent._threadmin1.getText())) { 
mostCurrent._threadmax1.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmax2.getText().equals(mostCurrent._threadmin2.getText())) { 
mostCurrent._threadmax2.setText(BA.ObjectToCharSequence(""));};
if (mostCurrent._threadmax3.getText().equals(mostCurrent._threadmin3.getText())) { 
mostCurrent._threadmax3.setText(BA.ObjectToCharSequence(""));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmax1.getText())) { 
// Each numeric value is divided by _unit and shown with up to four decimals. For example, 10.5 in
// inch mode becomes 10.5 / 25.4 = 0.41339, shown as "0.4134"; in millimetre mode it stays "10.5".
mostCurrent._threadmax1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmax1.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmin1.getText())) { 
mostCurrent._threadmin1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmin1.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmax2.getText())) { 
mostCurrent._threadmax2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmax2.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmin2.getText())) { 
mostCurrent._threadmin2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmin2.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmax3.getText())) { 
mostCurrent._threadmax3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmax3.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmin3.getText())) { 
mostCurrent._threadmin3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmin3.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._threadmin4.getText())) { 
mostCurrent._threadmin4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(mostCurrent._threadmin4.getText())/_unit),(int) (1),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
return "";
}
/**
 * Runs for every new activity instance. It replaces all per-instance view wrappers and resets the
 * static panel name, edit tag, list selections, back-press time and ad-panel flag. The array sizes
 * set here fix the milling field count at 6 and the logo cycle at 3.
 */
public static String  _globals() throws Exception{
mostCurrent._mycnc = new www.sagital.cnc.cnccalc();
mostCurrent._milldia = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._millcutspeed = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._millspdlspeed = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._millnrth = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._millfeedth = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._millfeed = new anywheresoftware.b4a.objects.EditTextWrapper();
// Six placeholder wrappers; _settextfieldmillpnl later swaps in the layout's fields.
mostCurrent._milltextfieldarray = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (6)];
{
int d0 = mostCurrent._milltextfieldarray.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._milltextfieldarray[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
}
;
_fenster = "";
mostCurrent._mainpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._millpnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Three entries; _mainlogotimer_tick cycles positions modulo this length.
mostCurrent._mainicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._mainicon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mainicon[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._mainlogo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mainlogo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._milllblclr4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._milllblclr5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._milllblclr6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._milltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._millpnlback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmin1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmin2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmin3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmin4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmax1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmax2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmax3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._threadlv2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._threadlv3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._threadspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._threadinternal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._threadexternal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tolpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tolhole = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tolshaft = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tollv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._tollv2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._tollv3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._tolmin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tolmax = new anywheresoftware.b4a.objects.LabelWrapper();
_edittag = "";
_selitemthreadlv1 = (int) (0);
_selitemthreadlv2 = (int) (0);
_selitemthreadlv3 = (int) (0);
_selitemtollv1 = (int) (0);
_selitemtollv2 = (int) (0);
_selitemtollv3 = (int) (0);
mostCurrent._formula = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._threadsellb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tollbdata = new anywheresoftware.b4a.objects.LabelWrapper();
_lastbackclick = 0L;
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_showingad = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mainbtn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mainbtn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mainbtn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mainbtn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mainbtn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mainbtn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mainbtn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._maintitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tollb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tollb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tollbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tollbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tollbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadstitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadlb15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._drillimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mmbtn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._tolmm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._millmm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threadmm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._champfercalc = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._chapfertomovesum = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._chapferdeg = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._chapferodr = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._chapferddr = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Closes the soft keyboard for this activity, using a new IME helper on each call.
 */
public static String  _hidekeyboard() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Requests the next interstitial as soon as one closes, so a later show attempt can find it ready.
 */
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("7196609","ad closed",0);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Only logs the failure; the next show attempt finds the ad not ready and requests a load.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("7262145","failed to receive ad: "+_errorcode,0);
return "";
}
public static void  _inputlist_result(int _result) throws Exception{
}
/**
 * Shows the language picker and waits for the choice without blocking the UI thread.
 */
public static void  _languagebtn_click() throws Exception{
ResumableSub_languagebtn_Click rsub = new ResumableSub_languagebtn_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows the list and waits, state 5 reads the chosen index, and state 1 jumps to the end
 * on cancel. State 3 saves and applies the choice, and state 4 ends the sub.
 */
public static class ResumableSub_languagebtn_Click extends BA.ResumableSub {
public ResumableSub_languagebtn_Click(www.sagital.cnc.main parent) {
this.parent = parent;
}
www.sagital.cnc.main parent;
anywheresoftware.b4a.objects.collections.List _options = null;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_options = new anywheresoftware.b4a.objects.collections.List();
// List positions 0 to 6 are the language numbers: choosing the third entry saves 2 and loads
// lan2.txt.
_options = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("English"),(Object)("Deutsch"),(Object)("Français"),(Object)("русский"),(Object)("Español"),(Object)("עברית"),(Object)("عربيه")});
anywheresoftware.b4a.keywords.Common.InputListAsync(_options,BA.ObjectToCharSequence("Select Language"),(int) (-1),main.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_index = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// The picker returns DialogResponse.CANCEL when it is dismissed without a choice, and nothing is
// saved in that case.
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// Saved before it is applied, so _activity_create restores it on the next start.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selectedlanguage.txt",BA.NumberToString(_index));
_setlanguage(_index);
if (true) break;

case 4:
this.state = -1;
if (true) return ;

            }
        }
    }
}
/**
 * Opens the app's store page with an ACTION_VIEW intent.
 */
public static String  _likelbl_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://play.google.com/store/apps/details?id=www.sagital.cnc");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Prepares the thread panel. It empties the three lists and the value labels, styles their rows,
 * fills the standards list and selects INTERNAL. It then loads the dependent lists and the data
 * for the current selection indexes, which _mainbtn_click resets to 0 beforehand.
 */
public static String  _loadlv() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
BA.IterableList _strarr = null;
String _s = "";
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
mostCurrent._threadlv1.Clear();
mostCurrent._threadlv2.Clear();
mostCurrent._threadlv3.Clear();
_resetlvaluesthreads();
{
// j runs from 0 to 2 over the three lists, styling each list's single-line row label white, size
// 16 and centred.
final int step4 = 1;
final int limit4 = (int) (2);
for (int _j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
if (_j==0) { 
_lbl = mostCurrent._threadlv1.getSingleLineLayout().Label;
 }else if(_j==1) { 
_lbl = mostCurrent._threadlv2.getSingleLineLayout().Label;
 }else if(_j==2) { 
_lbl = mostCurrent._threadlv3.getSingleLineLayout().Label;
 };
_lbl.setTextSize((float) (16));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
// The distinct standards from the threads table fill the first list.
_strarr = _sql._returngroups("threads","standard");
{
final int step12 = 1;
final int limit12 = (int) (_strarr.getSize()-1);
for (int _b = (int) (0) ; (step12 > 0 && _b <= limit12) || (step12 < 0 && _b >= limit12); _b = ((int)(0 + _b + step12)) ) {
_s = BA.ObjectToString(_strarr.Get(_b));
mostCurrent._threadlv1.AddSingleLine(BA.ObjectToCharSequence(_s));
 }
};
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)),(int) (5));
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)),(int) (5));
// The selected toggle gets the lighter grey (130) and tag 1, and the other gets the darker grey
// (70) and tag 0. _reloadthreadsdata reads threadinternal's tag to choose the column prefix.
mostCurrent._threadinternal.setBackground(_c1.getObject());
mostCurrent._threadexternal.setBackground(_c.getObject());
mostCurrent._threadinternal.setTag((Object)(1));
mostCurrent._threadexternal.setTag((Object)(0));
// The drill suggestion is offered only while INTERNAL is selected; _threadexternal_click hides it.
mostCurrent._drillimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The order matters: list 2 reads the selection in list 1, list 3 reads lists 1 and 2, and the
// data lookup reads all three.
_loadthreadlv2();
_loadthreadlv3();
_reloadthreadsdata();
return "";
}
/**
 * Fills the second thread list with the distinct nominal diameters of the selected standard.
 */
public static String  _loadthreadlv2() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _values = "";
int _i = 0;
mostCurrent._threadlv2.Clear();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Only the standard named BA passes nominal_d as the last lookup argument; every other standard
// passes i_major_d_min.
if ((mostCurrent._threadlv1.GetItem(_selitemthreadlv1)).equals((Object)("BA"))) { 
_l.AddAll(_sql._getallitemsbycolumn("threads","standard",BA.ObjectToString(mostCurrent._threadlv1.GetItem(_selitemthreadlv1)),0,anywheresoftware.b4a.keywords.Common.True,"nominal_d"));
 }else {
_l.AddAll(_sql._getallitemsbycolumn("threads","standard",BA.ObjectToString(mostCurrent._threadlv1.GetItem(_selitemthreadlv1)),0,anywheresoftware.b4a.keywords.Common.True,"i_major_d_min"));
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
// comma-delimited list of values already added, to skip duplicates
_values = ",";
{
final int step6 = 1;
final int limit6 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_m.setObject((java.util.Map)(_l.Get(_i)));
// For example, rows 16, 6 and 16 add 16 and then 6, because ",6," is not found in ",16,". The
// second 16 is skipped, and _values ends as ",16,6,".
if (_values.contains(","+BA.ObjectToString(_m.Get((Object)("nominal_d")))+",")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._threadlv2.AddSingleLine(BA.ObjectToCharSequence(_m.Get((Object)("nominal_d"))));
_values = _values+BA.ObjectToString(_m.Get((Object)("nominal_d")))+",";
 };
 }
};
return "";
}
/**
 * Fills the third thread list with the distinct pitches for the selected standard and diameter,
 * deduplicated the same way as list 2.
 */
public static String  _loadthreadlv3() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _values = "";
int _i = 0;
mostCurrent._threadlv3.Clear();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.AddAll(_sql._getallitemsbycolumn2("threads","standard",BA.ObjectToString(mostCurrent._threadlv1.GetItem(_selitemthreadlv1)),"nominal_d",BA.ObjectToString(mostCurrent._threadlv2.GetItem(_selitemthreadlv2)),(int) (0),anywheresoftware.b4a.keywords.Common.True,"pitch"));
_m = new anywheresoftware.b4a.objects.collections.Map();
_values = ",";
{
final int step7 = 1;
final int limit7 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_m.setObject((java.util.Map)(_l.Get(_i)));
if (_values.contains(","+BA.ObjectToString(_m.Get((Object)("pitch")))+",")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._threadlv3.AddSingleLine(BA.ObjectToCharSequence(_m.Get((Object)("pitch"))));
_values = _values+BA.ObjectToString(_m.Get((Object)("pitch")))+",";
 };
 }
};
return "";
}
/**
 * Looks up the tolerance limits for the selected zone, grade and diameter range, and shows them in
 * the current unit with a sign. Any error is logged, and the labels keep their previous text.
 */
public static String  _loadtolerancedata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _tablename = "";
String _rnge = "";
String[] _arr = null;
try { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_tablename = "";
// The HOLE button's tag is 1 while HOLE is selected; that tag chooses which table is searched.
if ((int)(BA.ObjectToNumber(mostCurrent._tolhole.getTag()))==1) { 
_tablename = "tolerances_hole";}
else {
_tablename = "tolerances_shaft";};
_rnge = BA.ObjectToString(mostCurrent._tollv3.GetItem(_selitemtollv3));
_rnge.replace(" ","");
// Range rows read "from - to", so splitting on "-" gives the two bounds. For example, "6 - 10"
// splits into "6 " and " 10". parseDouble trims surrounding spaces, so the bounds become 6.0 and
// 10.0.
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_rnge);
if (_arr.length>0) { 
_m = _sql._gettol(_tablename,BA.ObjectToString(mostCurrent._tollv1.GetItem(_selitemtollv1)),BA.ObjectToString(mostCurrent._tollv2.GetItem(_selitemtollv2)),(float)(Double.parseDouble(_arr[(int) (0)])),(float)(Double.parseDouble(_arr[(int) (1)])));
// Database values are divided by 1000 and by _unit. Millimetre mode shows exactly 3 decimals, so
// 18 becomes "0.018". Inch mode shows exactly 5, so 18 / 1000 / 25.4 = 0.000709 is shown as
// "0.00071".
if (_unit==1) { 
mostCurrent._tolmax.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("max_value")))/(double)1000/(double)_unit,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._tolmin.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("min_value")))/(double)1000/(double)_unit,(int) (1),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
 }else {
mostCurrent._tolmax.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("max_value")))/(double)1000/(double)_unit,(int) (1),(int) (5),(int) (5),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._tolmin.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_m.Get((Object)("min_value")))/(double)1000/(double)_unit,(int) (1),(int) (5),(int) (5),anywheresoftware.b4a.keywords.Common.False)));
 };
// Positive limits get an explicit "+". Negative ones keep the minus sign from formatting, so -7 in
// millimetre mode shows "-0.007".
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._tolmax.getText())) { 
if (Double.parseDouble(mostCurrent._tolmax.getText())>0) { 
mostCurrent._tolmax.setText(BA.ObjectToCharSequence("+"+mostCurrent._tolmax.getText()));};};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._tolmin.getText())) { 
if (Double.parseDouble(mostCurrent._tolmin.getText())>0) { 
mostCurrent._tolmin.setText(BA.ObjectToCharSequence("+"+mostCurrent._tolmin.getText()));};};
if ((mostCurrent._tolmax.getText()).equals("") || (mostCurrent._tolmax.getText()).equals(BA.NumberToString(0))) { 
mostCurrent._tolmax.setText(BA.ObjectToCharSequence("0.000"));};
if ((mostCurrent._tolmin.getText()).equals("") || (mostCurrent._tolmin.getText()).equals(BA.NumberToString(0))) { 
mostCurrent._tolmin.setText(BA.ObjectToCharSequence("0.000"));};
// Summary of the selection. For example, zone A, grade 7 and range 6 - 10 give "[ A 7  |  ⌀ 6 - 10
// ]".
mostCurrent._tollbdata.setText(BA.ObjectToCharSequence("[ "+BA.ObjectToString(mostCurrent._tollv1.GetItem(_selitemtollv1))+" "+BA.ObjectToString(mostCurrent._tollv2.GetItem(_selitemtollv2))+"  |  \u2300 "+BA.ObjectToString(mostCurrent._tollv3.GetItem(_selitemtollv3))+" ]"));
 }else {
_resettoldata();
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("73145754",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares the tolerance panel the way _loadlv prepares the thread panel. It empties the lists,
 * resets the limits to "+0", styles the rows and fills the zones. It then selects HOLE and loads
 * grades, ranges and limits.
 */
public static String  _loadtollv() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
BA.IterableList _strarr = null;
String _s = "";
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
mostCurrent._tollv1.Clear();
mostCurrent._tollv2.Clear();
mostCurrent._tollv3.Clear();
_resettoldata();
{
final int step4 = 1;
final int limit4 = (int) (2);
for (int _j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
if (_j==0) { 
_lbl = mostCurrent._tollv1.getSingleLineLayout().Label;
 }else if(_j==1) { 
_lbl = mostCurrent._tollv2.getSingleLineLayout().Label;
 }else if(_j==2) { 
_lbl = mostCurrent._tollv3.getSingleLineLayout().Label;
 };
_lbl.setTextSize((float) (16));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
// Zones are read from the hole table here, matching the HOLE selection set a few lines below.
// _reloadtoldata reads them from the shaft table when SHAFT is chosen.
_strarr = _sql._returngroups("tolerances_hole","zone");
{
final int step11 = 1;
final int limit11 = (int) (_strarr.getSize()-1);
for (int _b = (int) (0) ; (step11 > 0 && _b <= limit11) || (step11 < 0 && _b >= limit11); _b = ((int)(0 + _b + step11)) ) {
_s = BA.ObjectToString(_strarr.Get(_b));
mostCurrent._tollv1.AddSingleLine(BA.ObjectToCharSequence(_s));
 }
};
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)),(int) (5));
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)),(int) (5));
mostCurrent._tolhole.setBackground(_c1.getObject());
mostCurrent._tolshaft.setBackground(_c.getObject());
mostCurrent._tolhole.setTag((Object)(1));
mostCurrent._tolshaft.setTag((Object)(0));
_loadtollv2();
_loadtollv3();
_loadtolerancedata();
return "";
}
/**
 * Loads the distinct grades for the selected zone from the hole or shaft table. An error is logged
 * and can leave the list partly filled.
 */
public static String  _loadtollv2() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _values = "";
int _i = 0;
mostCurrent._tollv2.Clear();
try { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if ((int)(BA.ObjectToNumber(mostCurrent._tolhole.getTag()))==1) { 
_l.AddAll(_sql._getallitemsbycolumn("tolerances_hole","zone",BA.ObjectToString(mostCurrent._tollv1.GetItem(_selitemtollv1)),(int) (0),anywheresoftware.b4a.keywords.Common.True,"grade"));
 }else {
_l.AddAll(_sql._getallitemsbycolumn("tolerances_shaft","zone",BA.ObjectToString(mostCurrent._tollv1.GetItem(_selitemtollv1)),(int) (0),anywheresoftware.b4a.keywords.Common.True,"grade"));
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_values = ",";
{
final int step8 = 1;
final int limit8 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_m.setObject((java.util.Map)(_l.Get(_i)));
if (_values.contains(","+BA.ObjectToString(_m.Get((Object)("grade")))+",")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tollv2.AddSingleLine(BA.ObjectToCharSequence(_m.Get((Object)("grade"))));
_values = _values+BA.ObjectToString(_m.Get((Object)("grade")))+",";
 };
 }
};
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("72883601",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds one row per matching range, without deduplication, shown as "from - to": the format that
 * _loadtolerancedata splits.
 */
public static String  _loadtollv3() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
mostCurrent._tollv3.Clear();
try { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if ((int)(BA.ObjectToNumber(mostCurrent._tolhole.getTag()))==1) { 
_l.AddAll(_sql._getallitemsbycolumn2("tolerances_hole","zone",BA.ObjectToString(mostCurrent._tollv1.GetItem(_selitemtollv1)),"grade",BA.ObjectToString(mostCurrent._tollv2.GetItem(_selitemtollv2)),(int) (0),anywheresoftware.b4a.keywords.Common.True,"range_from"));
 }else {
_l.AddAll(_sql._getallitemsbycolumn2("tolerances_shaft","zone",BA.ObjectToString(mostCurrent._tollv1.GetItem(_selitemtollv1)),"grade",BA.ObjectToString(mostCurrent._tollv2.GetItem(_selitemtollv2)),(int) (0),anywheresoftware.b4a.keywords.Common.True,"range_from"));
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step8 = 1;
final int limit8 = (int) (_l.getSize()-1);
for (int _i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_m.setObject((java.util.Map)(_l.Get(_i)));
mostCurrent._tollv3.AddSingleLine(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get((Object)("range_from")))+" - "+BA.ObjectToString(_m.Get((Object)("range_to")))));
 }
};
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("73014670",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Handles all seven main buttons; the sender's tag picks the action.
 */
public static void  _mainbtn_click() throws Exception{
ResumableSub_mainbtn_Click rsub = new ResumableSub_mainbtn_Click(null);
rsub.resume(processBA, null);
}
/**
 * States 3, 5, 7, 9 and 11 open a panel and sleep 2000 ms, then resume in states 17 to 21 to offer
 * an ad. States 13 and 15 open a web page, and state 16 ends the sub. A tag outside "0" to "6"
 * goes straight to 16.
 */
public static class ResumableSub_mainbtn_Click extends BA.ResumableSub {
public ResumableSub_mainbtn_Click(www.sagital.cnc.main parent) {
this.parent = parent;
}
www.sagital.cnc.main parent;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (true) break;

case 1:
this.state = 16;
// Tags are compared as the strings "0" to "6", and switchObjectToInt returns the position of the
// match. For example, tag "3" gives case 3, which moves to state 9, the thread panel.
switch (BA.switchObjectToInt(_btn.getTag(),BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 9;
if (true) break;
}
case 4: {
this.state = 11;
if (true) break;
}
case 5: {
this.state = 13;
if (true) break;
}
case 6: {
this.state = 15;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 16;
// Milling, drilling and turning share millpnl. Each zeroes the six fields and sets its own title
// and _fenster, then _moveturndrillviews lays out the rows for that mode.
_resetallnow();
mostCurrent._milltitle.setText(BA.ObjectToCharSequence(_millingtitle));
_fenster = "millcalc";
_moveturndrillviews();
mostCurrent._millpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._millpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._millpnl.BringToFront();
_bringadpaneltofront();
mostCurrent._millpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._millpnl.getWidth(),mostCurrent._millpnl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 17;
return;
case 17:
this.state = 16;
_showaddelay();
 if (true) break;

case 5:
this.state = 16;
_resetallnow();
mostCurrent._milltitle.setText(BA.ObjectToCharSequence(_drillingtitle));
// Drilling and turning fix the teeth field at 1, and _moveturndrillviews hides its row.
mostCurrent._millnrth.setText(BA.ObjectToCharSequence("1"));
_fenster = "drillcalc";
_moveturndrillviews();
mostCurrent._millpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._millpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._millpnl.BringToFront();
_bringadpaneltofront();
mostCurrent._millpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._millpnl.getWidth(),mostCurrent._millpnl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 18;
return;
case 18:
this.state = 16;
_showaddelay();
 if (true) break;

case 7:
this.state = 16;
_resetallnow();
mostCurrent._milltitle.setText(BA.ObjectToCharSequence(_turningtitle));
mostCurrent._millnrth.setText(BA.ObjectToCharSequence("1"));
_fenster = "turncalc";
_moveturndrillviews();
mostCurrent._millpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._millpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._millpnl.BringToFront();
_bringadpaneltofront();
mostCurrent._millpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._millpnl.getWidth(),mostCurrent._millpnl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 19;
return;
case 19:
this.state = 16;
_showaddelay();
 if (true) break;

case 9:
this.state = 16;
// The selections are reset to the first row before _loadlv, so the dependent lists and the data
// load for row 0 of each list.
_selitemthreadlv1 = (int) (0);
_selitemthreadlv2 = (int) (0);
_selitemthreadlv3 = (int) (0);
_loadlv();
_fenster = "threads";
mostCurrent._threadspnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._threadspnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._threadspnl.BringToFront();
_bringadpaneltofront();
mostCurrent._threadspnl.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._threadspnl.getWidth(),mostCurrent._threadspnl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 20;
return;
case 20:
this.state = 16;
_showaddelay();
 if (true) break;

case 11:
this.state = 16;
// Same reset for the tolerance lists before _loadtollv.
_selitemtollv1 = (int) (0);
_selitemtollv2 = (int) (0);
_selitemtollv3 = (int) (0);
_loadtollv();
_fenster = "tol";
mostCurrent._tolpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._tolpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._tolpnl.BringToFront();
_bringadpaneltofront();
mostCurrent._tolpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (0),mostCurrent._tolpnl.getWidth(),mostCurrent._tolpnl.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 21;
return;
case 21:
this.state = 16;
_showaddelay();
 if (true) break;

case 13:
this.state = 16;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Both web buttons open a page with ACTION_VIEW and a text/html type; neither waits nor offers an
// ad.
_i.Initialize(_i.ACTION_VIEW,"https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
_i.SetType("text/html");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("7983118","JOBS CLICKED",0);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"http://jobs.example/cncjobs/index.html");
_i.SetType("text/html");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 16:
this.state = -1;
if (true) return ;

            }
        }
    }
}
/**
 * Each tick starts a new crossfade sub. The 5000 ms period is longer than the sub's 1000 ms sleep,
 * so runs do not overlap.
 */
public static void  _mainlogotimer_tick() throws Exception{
ResumableSub_mainlogoTimer_Tick rsub = new ResumableSub_mainlogoTimer_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Crossfades two image views over 800 ms. After 1000 ms, the view that just went hidden receives
 * the next bitmap so it is ready for the following tick.
 */
public static class ResumableSub_mainlogoTimer_Tick extends BA.ResumableSub {
public ResumableSub_mainlogoTimer_Tick(www.sagital.cnc.main parent) {
this.parent = parent;
}
www.sagital.cnc.main parent;
int _pos = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Branches on which logo is showing: state 3 when logo1 is hidden, state 5 when it is visible.
if (mostCurrent._mainlogo1.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._mainlogo1.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mainlogo2.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = 6;
// show the next icon in the cycle on the hidden logo
_pos = (int) ((double)(BA.ObjectToNumber(mostCurrent._mainlogo1.getTag()))+1);
// Wraps around using the array length. For example, a logo1 tag of 2 gives 3 % 3 = 0, so logo2
// gets cnc1.png and tag 0. The tags have to hold numbers, since ObjectToNumber reads them.
_pos = (int) (_pos%mostCurrent._mainicon.length);
mostCurrent._mainlogo2.setBitmap((android.graphics.Bitmap)(mostCurrent._mainicon[_pos].getObject()));
mostCurrent._mainlogo2.setTag((Object)(_pos));
if (true) break;

case 5:
this.state = 6;
mostCurrent._mainlogo1.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mainlogo2.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 8;
return;
case 8:
this.state = 6;
// Mirror of state 7, with the roles of the two logos swapped.
_pos = (int) ((double)(BA.ObjectToNumber(mostCurrent._mainlogo2.getTag()))+1);
_pos = (int) (_pos%mostCurrent._mainicon.length);
mostCurrent._mainlogo1.setBitmap((android.graphics.Bitmap)(mostCurrent._mainicon[_pos].getObject()));
mostCurrent._mainlogo1.setTag((Object)(_pos));
 if (true) break;

case 6:
this.state = -1;
if (true) return ;

            }
        }
    }
}
public static String  _mainpnl_click() throws Exception{
_hidekeyboard();
return "";
}
/**
 * Each milling clear label's tag is the index of its field, and that field becomes "0". Clearing
 * feed per tooth (index 4) also zeroes the feed rate (index 5). The recalculation then works from
 * the field named in _edittag, the last focused field, which need not be the cleared one.
 */
public static String  _milllblclr_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
int _pos = 0;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pos = (int) (BA.ObjectToNumber(_btn.getTag()));
mostCurrent._milltextfieldarray[_pos].setText(BA.ObjectToCharSequence("0"));
if (_pos==4) { 
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));};
_trytocalculate();
return "";
}
public static String  _millpnl_click() throws Exception{
_hidekeyboard();
return "";
}
/**
 * Closes the milling panel as the back key does, and also hides the keyboard.
 */
public static String  _millpnlback_click() throws Exception{
_fenster = "main";
mostCurrent._millpnl.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._millpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._millpnl.getWidth(),mostCurrent._millpnl.getHeight());
_hidekeyboard();
return "";
}
/**
 * Same focus tracking as _chapfertxf_focuschanged, for the milling fields whose tags
 * _trytocalculate compares with "0" to "5".
 */
public static String  _milltxtf_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txf = null;
_txf = new anywheresoftware.b4a.objects.EditTextWrapper();
_txf = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_edittag = BA.ObjectToString(_txf.getTag());
_txf.SelectAll();
return "";
}
public static String  _milltxtf_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txf = null;
_txf = new anywheresoftware.b4a.objects.EditTextWrapper();
_txf = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Text that code writes into a field other than the one in _edittag returns here. This stops
// values written by _trytocalculate into other fields from starting another calculation.
if (anywheresoftware.b4a.keywords.Common.Not((_txf.getTag()).equals((Object)(_edittag)))) { 
if (true) return "";};
_trytocalculate();
return "";
}
/**
 * Checked means inch. The unit is saved immediately so the next start restores it. Passing true
 * tells _updateunitlbl not to set the toggle it was just read from. Values already on screen are
 * not recomputed; thread and tolerance values use the new unit when they are next loaded.
 */
public static String  _mmbtn_click() throws Exception{
if (mostCurrent._mmbtn.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_unit = 25.4;
// NumberFormat2 with up to 2 decimals writes "25.4" or "1", which _activity_create parses back at
// start.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unit.txt",anywheresoftware.b4a.keywords.Common.NumberFormat2(_unit,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_updateunitlbl(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("73735557","saved inch",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Inch mode selected."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_unit = 1;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"unit.txt",anywheresoftware.b4a.keywords.Common.NumberFormat2(_unit,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_updateunitlbl(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("73735563","saved mm",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("MM mode selected."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Lays out the milling panel rows for the current mode. Milling shows the teeth row and stacks
 * rows 5 and 6 under row 4; drilling and turning hide it and stack them under row 3. For example,
 * lbl3 at top 300 with height 100 puts lbl5 at 400 and lbl6 at 500. The inputs, clear labels and
 * lbl10/lbl11 follow their row's top.
 */
public static String  _moveturndrillviews() throws Exception{
if ((_fenster).equals("millcalc")) { 
mostCurrent._lbl4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._milllblclr4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._millnrth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl5.setTop((int) (mostCurrent._lbl4.getTop()+mostCurrent._lbl4.getHeight()));
mostCurrent._lbl6.setTop((int) (mostCurrent._lbl5.getTop()+mostCurrent._lbl5.getHeight()));
mostCurrent._millfeedth.setTop(mostCurrent._lbl5.getTop());
mostCurrent._milllblclr5.setTop(mostCurrent._lbl5.getTop());
mostCurrent._millfeed.setTop(mostCurrent._lbl6.getTop());
mostCurrent._milllblclr6.setTop(mostCurrent._lbl6.getTop());
mostCurrent._lbl10.setTop(mostCurrent._lbl5.getTop());
mostCurrent._lbl11.setTop(mostCurrent._lbl6.getTop());
 }else {
// drilling and turning have no number-of-teeth row
mostCurrent._lbl4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._milllblclr4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._millnrth.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl5.setTop((int) (mostCurrent._lbl3.getTop()+mostCurrent._lbl3.getHeight()));
mostCurrent._lbl6.setTop((int) (mostCurrent._lbl5.getTop()+mostCurrent._lbl5.getHeight()));
mostCurrent._millfeedth.setTop(mostCurrent._lbl5.getTop());
mostCurrent._milllblclr5.setTop(mostCurrent._lbl5.getTop());
mostCurrent._millfeed.setTop(mostCurrent._lbl6.getTop());
mostCurrent._milllblclr6.setTop(mostCurrent._lbl6.getTop());
mostCurrent._lbl10.setTop(mostCurrent._lbl5.getTop());
mostCurrent._lbl11.setTop(mostCurrent._lbl6.getTop());
 };
return "";
}
/**
 * Runs once per process from initializeProcessGlobals, creating the timer and database helper and
 * resetting the static texts and flags. _unit starts at 0 here, and _activity_create sets it from
 * unit.txt or to 1.
 */
public static String  _process_globals() throws Exception{
_mainlogotimer = new anywheresoftware.b4a.objects.Timer();
_sql = new www.sagital.cnc.esql();
_maxtext = "";
_mintext = "";
_millingtitle = "";
_exittoast = "";
_turningtitle = "";
_drillingtitle = "";
_unit = 0;
_isshabbat = anywheresoftware.b4a.keywords.Common.False;
_lastadshown = (long) (0);
return "";
}
/**
 * Re-adds every row of a list view so that only the row at _selindex is drawn in _clr; -1 colours
 * none. Rows pass through ObjectToString, which keeps only the plain text of a coloured row. As a
 * result at most one row stays coloured, and database lookups that read rows with GetItem still
 * get plain values.
 */
public static String  _reloadcss(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _selindex,int _clr) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
String _s = "";
anywheresoftware.b4a.objects.CSBuilder _c = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_lv.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_l.Add(_lv.GetItem(_i));
 }
};
_lv.Clear();
// re-add all items, colouring only the selected one
{
final int step7 = 1;
final int limit7 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_s = BA.ObjectToString(_l.Get(_i));
if (_i==_selindex) { 
_c = new anywheresoftware.b4a.objects.CSBuilder();
_c.Initialize().Color(_clr).Append(BA.ObjectToCharSequence(_s)).PopAll();
_lv.AddSingleLine(BA.ObjectToCharSequence(_c.getObject()));
 }else {
_lv.AddSingleLine(BA.ObjectToCharSequence(_s));
 };
 }
};
return "";
}
/**
 * Shows the limits for the selected standard, diameter and pitch. Each value comes from a column
 * named by a prefix plus a suffix, and is then cleaned and unit-converted by _fixvaluesthreads.
 * For example, with INTERNAL selected the prefix is "i", so threadmin1 comes from i_major_d_min.
 */
public static String  _reloadthreadsdata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _s = "";
_resetlvaluesthreads();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _sql._getthread("threads","standard",BA.ObjectToString(mostCurrent._threadlv1.GetItem(_selitemthreadlv1)),"nominal_d",BA.ObjectToString(mostCurrent._threadlv2.GetItem(_selitemthreadlv2)),"pitch",BA.ObjectToString(mostCurrent._threadlv3.GetItem(_selitemthreadlv3)));
// column prefix: "i" for internal, "e" for external threads
_s = "";
if ((int)(BA.ObjectToNumber(mostCurrent._threadinternal.getTag()))==1) { 
_s = "i";}
else {
_s = "e";};
mostCurrent._threadmin1.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_major_d_min"))));
mostCurrent._threadmax1.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_major_d_max"))));
mostCurrent._threadmin2.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_pitch_d_min"))));
mostCurrent._threadmax2.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_pitch_d_max"))));
mostCurrent._threadmin3.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_minor_d_min"))));
mostCurrent._threadmax3.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_minor_d_max"))));
mostCurrent._threadmin4.setText(BA.ObjectToCharSequence(_m.Get((Object)(_s+"_height_min"))));
// Summary of the selection; for example, standard S and diameter 10 give "[ S 10 ]".
mostCurrent._threadsellb.setText(BA.ObjectToCharSequence("[ "+BA.ObjectToString(mostCurrent._threadlv1.GetItem(_selitemthreadlv1))+" "+BA.ObjectToString(mostCurrent._threadlv2.GetItem(_selitemthreadlv2))+" ]"));
_fixvaluesthreads();
return "";
}
/**
 * Runs when HOLE or SHAFT is chosen. It refills the zones from the matching table and reloads
 * grades and ranges using the stored selection indexes. SetSelection then moves each list to its
 * stored row, or to row 0 when that index is past the end; the _selitemtollv values themselves are
 * unchanged.
 */
public static String  _reloadtoldata() throws Exception{
String _tablename = "";
BA.IterableList _strarr = null;
int _b = 0;
String _s = "";
_resettoldata();
mostCurrent._tollv1.Clear();
mostCurrent._tollv2.Clear();
mostCurrent._tollv3.Clear();
mostCurrent._tollbdata.setText(BA.ObjectToCharSequence(""));
_tablename = "";
if ((int)(BA.ObjectToNumber(mostCurrent._tolhole.getTag()))==1) { 
_tablename = "tolerances_hole";
 }else {
_tablename = "tolerances_shaft";
 };
_strarr = _sql._returngroups(_tablename,"zone");
{
final int step8 = 1;
final int limit8 = (int) (_strarr.getSize()-1);
for (_b = (int) (0) ; (step8 > 0 && _b <= limit8) || (step8 < 0 && _b >= limit8); _b = ((int)(0 + _b + step8)) ) {
_s = BA.ObjectToString(_strarr.Get(_b));
mostCurrent._tollv1.AddSingleLine(BA.ObjectToCharSequence(_s));
 }
};
_loadtollv2();
_loadtollv3();
// For example, a stored index of 5 with only 4 zones selects row 0 instead.
if (mostCurrent._tollv1.getSize()>_selitemtollv1) { 
mostCurrent._tollv1.SetSelection(_selitemtollv1);}
else {
mostCurrent._tollv1.SetSelection((int) (0));};
if (mostCurrent._tollv2.getSize()>_selitemtollv2) { 
mostCurrent._tollv2.SetSelection(_selitemtollv2);}
else {
mostCurrent._tollv2.SetSelection((int) (0));};
if (mostCurrent._tollv3.getSize()>_selitemtollv3) { 
mostCurrent._tollv3.SetSelection(_selitemtollv3);}
else {
mostCurrent._tollv3.SetSelection((int) (0));};
return "";
}
/**
 * The clear-all button sets every milling field to "0".
 */
public static String  _resetallmill_click() throws Exception{
_resetallnow();
return "";
}
public static String  _resetallnow() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._milltextfieldarray.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
mostCurrent._milltextfieldarray[_i].setText(BA.ObjectToCharSequence("0"));
 }
};
// Field 0 is selected and _edittag becomes "0", so the next calculation treats the diameter as the
// edited value.
mostCurrent._milltextfieldarray[(int) (0)].SelectAll();
_edittag = BA.NumberToString(0);
return "";
}
public static String  _resetchampfer() throws Exception{
mostCurrent._chapfertomovesum.setText(BA.ObjectToCharSequence(""));
mostCurrent._chapferddr.setText(BA.ObjectToCharSequence(""));
mostCurrent._chapferodr.setText(BA.ObjectToCharSequence(""));
mostCurrent._chapferdeg.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _resetlvaluesthreads() throws Exception{
mostCurrent._threadmin1.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadmax1.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadmin2.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadmax2.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadmin3.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadmax3.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadmin4.setText(BA.ObjectToCharSequence(""));
mostCurrent._threadsellb.setText(BA.ObjectToCharSequence("[ ]"));
return "";
}
/**
 * "+0" is the placeholder shown until a lookup succeeds.
 */
public static String  _resettoldata() throws Exception{
mostCurrent._tolmax.setText(BA.ObjectToCharSequence("+0"));
mostCurrent._tolmin.setText(BA.ObjectToCharSequence("+0"));
return "";
}
/**
 * Puts the main panel at the top left and parks the milling, thread and tolerance panels below the
 * screen, with _fenster set to "main". champfercalc is not placed here; _chapferbtn_click
 * positions it when it opens.
 */
public static String  _setfensters() throws Exception{
_fenster = "main";
mostCurrent._mainpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._mainpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._mainpnl.BringToFront();
_bringadpaneltofront();
// the other panels wait below the screen until opened
mostCurrent._millpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._millpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._threadspnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._threadspnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
mostCurrent._tolpnl.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._tolpnl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA));
return "";
}
/**
 * Applies language file lan<num>.txt from the assets, where each entry is one UI text at a fixed
 * position: entries 0 to 6 are the main buttons, and later entries up to 35 are titles and labels.
 * Any failure, such as a missing file or too few entries, switches to built-in English texts and
 * shows a toast.
 */
public static String  _setlanguage(int _num) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
try { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lan"+BA.NumberToString(_num)+".txt");
mostCurrent._mainbtn1.setText(BA.ObjectToCharSequence(_l.Get((int) (0))));
mostCurrent._mainbtn2.setText(BA.ObjectToCharSequence(_l.Get((int) (1))));
mostCurrent._mainbtn3.setText(BA.ObjectToCharSequence(_l.Get((int) (2))));
mostCurrent._mainbtn4.setText(BA.ObjectToCharSequence(_l.Get((int) (3))));
mostCurrent._mainbtn5.setText(BA.ObjectToCharSequence(_l.Get((int) (4))));
mostCurrent._mainbtn6.setText(BA.ObjectToCharSequence(_l.Get((int) (5))));
mostCurrent._mainbtn7.setText(BA.ObjectToCharSequence(_l.Get((int) (6))));
mostCurrent._toltitle.setText(BA.ObjectToCharSequence(_l.Get((int) (8))));
// Stored in statics because both the tolerance labels and the thread headers threadlb14 and
// threadlb15 use them.
_maxtext = BA.ObjectToString(_l.Get((int) (9)));
_mintext = BA.ObjectToString(_l.Get((int) (10)));
mostCurrent._tollb1.setText(BA.ObjectToCharSequence(_maxtext));
mostCurrent._tollb2.setText(BA.ObjectToCharSequence(_mintext));
mostCurrent._tollbl3.setText(BA.ObjectToCharSequence(_l.Get((int) (11))));
mostCurrent._tollbl4.setText(BA.ObjectToCharSequence(_l.Get((int) (12))));
mostCurrent._tollbl5.setText(BA.ObjectToCharSequence(_l.Get((int) (13))));
mostCurrent._tolhole.setText(BA.ObjectToCharSequence(_l.Get((int) (14))));
mostCurrent._tolshaft.setText(BA.ObjectToCharSequence(_l.Get((int) (15))));
_millingtitle = BA.ObjectToString(_l.Get((int) (16)));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_l.Get((int) (17))));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_l.Get((int) (18))));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(_l.Get((int) (19))));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence(_l.Get((int) (20))));
mostCurrent._lbl5.setText(BA.ObjectToCharSequence(_l.Get((int) (21))));
mostCurrent._lbl6.setText(BA.ObjectToCharSequence(_l.Get((int) (22))));
mostCurrent._threadstitle.setText(BA.ObjectToCharSequence(_l.Get((int) (23))));
mostCurrent._threadlb4.setText(BA.ObjectToCharSequence(_l.Get((int) (24))));
mostCurrent._threadlb5.setText(BA.ObjectToCharSequence(_l.Get((int) (25))));
mostCurrent._threadlb6.setText(BA.ObjectToCharSequence(_l.Get((int) (26))));
mostCurrent._threadlb7.setText(BA.ObjectToCharSequence(_l.Get((int) (27))));
mostCurrent._threadlb1.setText(BA.ObjectToCharSequence(_l.Get((int) (28))));
mostCurrent._threadlb2.setText(BA.ObjectToCharSequence(_l.Get((int) (29))));
mostCurrent._threadlb3.setText(BA.ObjectToCharSequence(_l.Get((int) (30))));
mostCurrent._threadinternal.setText(BA.ObjectToCharSequence(_l.Get((int) (31))));
mostCurrent._threadexternal.setText(BA.ObjectToCharSequence(_l.Get((int) (32))));
_exittoast = BA.ObjectToString(_l.Get((int) (33)));
_turningtitle = BA.ObjectToString(_l.Get((int) (34)));
_drillingtitle = BA.ObjectToString(_l.Get((int) (35)));
mostCurrent._threadlb14.setText(BA.ObjectToCharSequence(_mintext));
mostCurrent._threadlb15.setText(BA.ObjectToCharSequence(_maxtext));
} 
       catch (Exception e64) {
			// The fallback sets every text the try block sets, so a file that failed partway does
			// not leave the screen in mixed languages.
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("73538988",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// fall back to the built-in English texts
mostCurrent._mainbtn1.setText(BA.ObjectToCharSequence("MILLING"));
mostCurrent._mainbtn2.setText(BA.ObjectToCharSequence("DRILLING"));
mostCurrent._mainbtn3.setText(BA.ObjectToCharSequence("TURNING"));
mostCurrent._mainbtn4.setText(BA.ObjectToCharSequence("THREADS"));
mostCurrent._mainbtn5.setText(BA.ObjectToCharSequence("TOLERANCES"));
mostCurrent._mainbtn6.setText(BA.ObjectToCharSequence("MORE APPS"));
mostCurrent._mainbtn7.setText(BA.ObjectToCharSequence("CNC - JOBS"));
mostCurrent._maintitle.setText(BA.ObjectToCharSequence("iMachinist"));
mostCurrent._toltitle.setText(BA.ObjectToCharSequence("TOLERANCE  DATA"));
_maxtext = "MAX";
_mintext = "MIN";
mostCurrent._tollb1.setText(BA.ObjectToCharSequence(_maxtext));
mostCurrent._tollb2.setText(BA.ObjectToCharSequence(_mintext));
mostCurrent._tollbl3.setText(BA.ObjectToCharSequence("zone"));
mostCurrent._tollbl4.setText(BA.ObjectToCharSequence("grade"));
mostCurrent._tollbl5.setText(BA.ObjectToCharSequence("Diameter"));
mostCurrent._tolhole.setText(BA.ObjectToCharSequence("HOLE"));
mostCurrent._tolshaft.setText(BA.ObjectToCharSequence("SHAFT"));
_millingtitle = "CUTTING  DATA  MILLING";
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("Tool Diameter"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("Cutting Speed"));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("Spindle Speed"));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("Number of Teeth"));
mostCurrent._lbl5.setText(BA.ObjectToCharSequence("Feed per Tooth"));
mostCurrent._lbl6.setText(BA.ObjectToCharSequence("Feed Rate"));
mostCurrent._threadstitle.setText(BA.ObjectToCharSequence("THREADS  DATA"));
mostCurrent._threadlb4.setText(BA.ObjectToCharSequence("Outer-Dia"));
mostCurrent._threadlb5.setText(BA.ObjectToCharSequence("Pitch-Dia"));
mostCurrent._threadlb6.setText(BA.ObjectToCharSequence("Core-Dia"));
mostCurrent._threadlb7.setText(BA.ObjectToCharSequence("Height"));
mostCurrent._threadlb1.setText(BA.ObjectToCharSequence("Thread"));
mostCurrent._threadlb2.setText(BA.ObjectToCharSequence("Dia"));
mostCurrent._threadlb3.setText(BA.ObjectToCharSequence("Pitch"));
mostCurrent._threadinternal.setText(BA.ObjectToCharSequence("INTERNAL"));
mostCurrent._threadexternal.setText(BA.ObjectToCharSequence("EXTERNAL"));
_exittoast = "Press again to Exit.";
_turningtitle = "CUTTING  DATA  TURNING";
_drillingtitle = "CUTTING  DATA  DRILLING";
mostCurrent._threadlb14.setText(BA.ObjectToCharSequence(_mintext));
mostCurrent._threadlb15.setText(BA.ObjectToCharSequence(_maxtext));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error occurred while loading language."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fixes the field order used everywhere else, replacing the placeholder wrappers from _globals
 * with the ones bound to the layout.
 */
public static String  _settextfieldmillpnl() throws Exception{
mostCurrent._milltextfieldarray[(int) (0)] = mostCurrent._milldia;
mostCurrent._milltextfieldarray[(int) (1)] = mostCurrent._millcutspeed;
mostCurrent._milltextfieldarray[(int) (2)] = mostCurrent._millspdlspeed;
mostCurrent._milltextfieldarray[(int) (3)] = mostCurrent._millnrth;
mostCurrent._milltextfieldarray[(int) (4)] = mostCurrent._millfeedth;
mostCurrent._milltextfieldarray[(int) (5)] = mostCurrent._millfeed;
return "";
}
/**
 * Opens the system share chooser with a plain-text message.
 */
public static String  _sharelbl_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/*");
_i.PutExtra("android.intent.extra.TEXT","Check out iMachinist for FREE!\nhttps://play.google.com/store/apps/details?id=www.sagital.cnc");
_i.WrapAsIntentChooser("Share via");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Tries to show an ad right away. For example, a last ad at 100000 ms and a current time of 145000
 * ms are 45000 ms apart, under TicksPerMinute (60000), so nothing happens. When the ad is ready,
 * the time is stamped and the ad is shown; otherwise a load is requested.
 */
public static String  _showad() throws Exception{
if (_isshabbat==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastadshown<anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute) { 
if (true) return "";};
if (mostCurrent._iad.getReady()) { 
_lastadshown = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._iad.Show(mostCurrent.activityBA);
 }else {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
/**
 * Starts the countdown-then-ad sequence; control returns to the caller at its first Sleep.
 */
public static void  _showaddelay() throws Exception{
ResumableSub_showadDelay rsub = new ResumableSub_showadDelay(null);
rsub.resume(processBA, null);
}
/**
 * Applies the same guards as _showad (_isshabbat, the one-minute window, readiness), then runs a
 * three-second on-screen countdown before showing the interstitial. A missing ad is requested, and
 * the sequence ends without a countdown.
 */
public static class ResumableSub_showadDelay extends BA.ResumableSub {
public ResumableSub_showadDelay(www.sagital.cnc.main parent) {
this.parent = parent;
}
www.sagital.cnc.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// In states 3 and 9, returning without a Sleep ends the sub for good, because nothing schedules
// another resume.
if (_isshabbat) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastadshown<anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.getReady())) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
return;

case 16:
this.state = -1;
// slide the countdown panel in before the interstitial is shown
mostCurrent._adpanel.BringToFront();
mostCurrent._adpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Slides the panel to the bottom edge of the main panel. For example, a main height of 1600 px and
// a panel height of 200 px stop it at y 1400.
mostCurrent._adpanel.SetLayoutAnimated((int) (200),(int) (0),(int) (mostCurrent._mainpnl.getHeight()-mostCurrent._adpanel.getHeight()),mostCurrent._adpanel.getWidth(),mostCurrent._adpanel.getHeight());
_showingad = anywheresoftware.b4a.keywords.Common.True;
// Counts down 3, 2, 1 with a 1000 ms sleep after each. _showingad stays true throughout, so panels
// opened meanwhile keep the ad panel on top.
mostCurrent._adcount.setText(BA.ObjectToCharSequence(3));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = -1;
mostCurrent._adcount.setText(BA.ObjectToCharSequence(2));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 18;
return;
case 18:
this.state = -1;
mostCurrent._adcount.setText(BA.ObjectToCharSequence(1));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 19;
return;
case 19:
this.state = -1;
// Slides the panel out to 1.2 times the main panel height (1920 px for 1600) over 200 ms, then
// waits those 200 ms before hiding it.
mostCurrent._adpanel.SetLayoutAnimated((int) (200),(int) (0),(int) (1.2*mostCurrent._mainpnl.getHeight()),mostCurrent._adpanel.getWidth(),mostCurrent._adpanel.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 20;
return;
case 20:
this.state = -1;
_showingad = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._adpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Stamped at the moment of showing, which restarts the one-minute window checked by _showad and
// this sub.
_lastadshown = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._iad.Show(mostCurrent.activityBA);
 if (true) break;

            }
        }
    }
}
/**
 * Marks EXTERNAL as selected (tag 1, lighter grey), hides the drill suggestion and reloads the
 * limits with the "e" column prefix.
 */
public static String  _threadexternal_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)),(int) (5));
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)),(int) (5));
mostCurrent._threadinternal.setBackground(_c.getObject());
mostCurrent._threadexternal.setBackground(_c1.getObject());
mostCurrent._threadinternal.setTag((Object)(0));
mostCurrent._threadexternal.setTag((Object)(1));
mostCurrent._drillimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_reloadthreadsdata();
return "";
}
/**
 * Mirror of _threadexternal_click for INTERNAL: the "i" prefix is used and the drill suggestion is
 * shown.
 */
public static String  _threadinternal_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)),(int) (5));
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)),(int) (5));
mostCurrent._threadinternal.setBackground(_c1.getObject());
mostCurrent._threadexternal.setBackground(_c.getObject());
mostCurrent._threadinternal.setTag((Object)(1));
mostCurrent._threadexternal.setTag((Object)(0));
mostCurrent._drillimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_reloadthreadsdata();
return "";
}
/**
 * Choosing a standard reloads diameters and pitches for row 0 of each list, highlights the
 * standard and clears the other highlights. Max(0, position) maps a negative position to the first
 * row.
 */
public static String  _threadlv1_itemclick(int _position,Object _value) throws Exception{
_selitemthreadlv1 = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_position));
_loadthreadlv2();
_selitemthreadlv2 = (int) (0);
mostCurrent._threadlv2.SetSelection((int) (0));
_loadthreadlv3();
_selitemthreadlv3 = (int) (0);
mostCurrent._threadlv3.SetSelection((int) (0));
_reloadcss(mostCurrent._threadlv1,_selitemthreadlv1,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
// -1 clears the highlight in this list.
_reloadcss(mostCurrent._threadlv2,(int) (-1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
_reloadcss(mostCurrent._threadlv3,(int) (-1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
mostCurrent._threadsellb.setText(BA.ObjectToCharSequence("[ ]"));
return "";
}
public static String  _threadlv2_itemclick(int _position,Object _value) throws Exception{
_selitemthreadlv2 = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_position));
_loadthreadlv3();
_selitemthreadlv3 = (int) (0);
mostCurrent._threadlv3.SetSelection((int) (0));
// with a single pitch available the data can be shown right away
if (mostCurrent._threadlv3.getSize()==1) { 
_reloadthreadsdata();
_reloadcss(mostCurrent._threadlv3,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
 }else {
mostCurrent._threadsellb.setText(BA.ObjectToCharSequence(""));
_reloadcss(mostCurrent._threadlv3,(int) (-1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
 };
// The diameter highlight is applied last, after list 3 has been rebuilt and coloured.
_reloadcss(mostCurrent._threadlv2,_selitemthreadlv2,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
return "";
}
/**
 * Choosing a pitch completes the selection: the limits are loaded and the row is highlighted.
 */
public static String  _threadlv3_itemclick(int _position,Object _value) throws Exception{
_selitemthreadlv3 = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_position));
_reloadthreadsdata();
_reloadcss(mostCurrent._threadlv3,_selitemthreadlv3,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (157),(int) (184)));
return "";
}
public static String  _threadspnl_click() throws Exception{
return "";
}
public static String  _threadsback_click() throws Exception{
_fenster = "main";
mostCurrent._threadspnl.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._threadspnl.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._threadspnl.getWidth(),mostCurrent._threadspnl.getHeight());
return "";
}
public static String  _tolback_click() throws Exception{
_fenster = "main";
mostCurrent._tolpnl.BringToFront();
_bringadpaneltofront();
final float _ystarter = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (125),mostCurrent.activityBA);
mostCurrent._tolpnl.SetLayoutAnimated((int) (500),(int) (0),(int) (_ystarter),mostCurrent._tolpnl.getWidth(),mostCurrent._tolpnl.getHeight());
return "";
}
/**
 * Marks HOLE as selected and reloads the lists and limits from the hole table. _reloadtoldata runs
 * first so the lists hold rows of the right table before the limit lookup reads them.
 */
public static String  _tolhole_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)),(int) (5));
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)),(int) (5));
mostCurrent._tolhole.setBackground(_c1.getObject());
mostCurrent._tolshaft.setBackground(_c.getObject());
mostCurrent._tolhole.setTag((Object)(1));
mostCurrent._tolshaft.setTag((Object)(0));
_reloadtoldata();
_loadtolerancedata();
return "";
}
/**
 * Same cascade as _threadlv1_itemclick, for tolerances with a yellow highlight. The summary goes
 * back to "[ ]" until a range is chosen.
 */
public static String  _tollv1_itemclick(int _position,Object _value) throws Exception{
_selitemtollv1 = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_position));
_loadtollv2();
_selitemtollv2 = (int) (0);
mostCurrent._tollv2.SetSelection((int) (0));
_loadtollv3();
_selitemtollv3 = (int) (0);
mostCurrent._tollv3.SetSelection((int) (0));
_reloadcss(mostCurrent._tollv1,_selitemtollv1,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (184),(int) (47)));
_reloadcss(mostCurrent._tollv2,(int) (-1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (184),(int) (47)));
_reloadcss(mostCurrent._tollv3,(int) (-1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (184),(int) (47)));
mostCurrent._tollbdata.setText(BA.ObjectToCharSequence("[ ]"));
return "";
}
public static String  _tollv2_itemclick(int _position,Object _value) throws Exception{
_selitemtollv2 = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_position));
_loadtollv3();
_selitemtollv3 = (int) (0);
mostCurrent._tollv3.SetSelection((int) (0));
_reloadcss(mostCurrent._tollv2,_selitemtollv2,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (184),(int) (47)));
_reloadcss(mostCurrent._tollv3,(int) (-1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (184),(int) (47)));
mostCurrent._tollbdata.setText(BA.ObjectToCharSequence("[ ]"));
return "";
}
/**
 * The limits are reset to "+0" first, so a failed lookup shows the placeholder rather than the
 * previous range's limits.
 */
public static String  _tollv3_itemclick(int _position,Object _value) throws Exception{
_resettoldata();
_selitemtollv3 = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_position));
_loadtolerancedata();
_reloadcss(mostCurrent._tollv3,_selitemtollv3,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (184),(int) (47)));
return "";
}
public static String  _tolpnl_click() throws Exception{
return "";
}
/**
 * Mirror of _tolhole_click for SHAFT.
 */
public static String  _tolshaft_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)),(int) (5));
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)),(int) (5));
mostCurrent._tolhole.setBackground(_c.getObject());
mostCurrent._tolshaft.setBackground(_c1.getObject());
mostCurrent._tolhole.setTag((Object)(0));
mostCurrent._tolshaft.setTag((Object)(1));
_reloadtoldata();
_loadtolerancedata();
return "";
}
/**
 * Derives the missing milling values from the field named by _edittag. Each derived field becomes
 * "0" when any of its inputs is non-numeric or not positive. Values passed to the helper are
 * truncated to whole numbers, except the diameter and feed per tooth.
 */
public static String  _trytocalculate() throws Exception{
// field indexes: 0 diameter, 1 cutting speed, 2 spindle speed, 3 teeth, 4 feed per tooth, 5 feed rate
if ((_edittag).equals(BA.NumberToString(0)) || (_edittag).equals(BA.NumberToString(1))) { 
// When the diameter or cutting speed was edited, rpm is computed first. The feed is then computed
// from that new rpm, so field 2 must be written before the feed check reads it.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (0)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (1)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (0)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (1)].getText()))>0) { 
// The cast truncates, so a cutting speed of "120.7" is passed as 120.
mostCurrent._milltextfieldarray[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._mycnc._getrpm((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (1)].getText())),(float) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (0)].getText())))));
 }else {
mostCurrent._milltextfieldarray[(int) (2)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (2)].setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (3)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (4)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (2)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))>0) { 
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence(mostCurrent._mycnc._getfeed((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText())),(int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText())),(float) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText())))));
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else if(_edittag.equals(BA.NumberToString(2))) { 
// When the spindle speed was edited, the cutting speed is derived back from rpm and diameter, and
// the feed is recomputed.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (0)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (2)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (0)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))>0) { 
mostCurrent._milltextfieldarray[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._mycnc._getcuttingspeed((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText())),(float) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (0)].getText())))));
 }else {
mostCurrent._milltextfieldarray[(int) (1)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (1)].setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (3)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (4)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (2)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))>0) { 
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence(mostCurrent._mycnc._getfeed((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText())),(int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText())),(float) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText())))));
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else if(_edittag.equals(BA.NumberToString(5))) { 
// When the feed rate was edited, the feed per tooth is derived from feed, teeth and rpm and shown
// with at most 3 decimals. For example, a feed of "350.9" is passed as 350.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (5)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (2)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (3)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (5)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText()))>0) { 
mostCurrent._milltextfieldarray[(int) (4)].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._mycnc._getfeedperteeth((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (5)].getText())),(int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText())),(int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))),(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }else {
mostCurrent._milltextfieldarray[(int) (4)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (4)].setText(BA.ObjectToCharSequence("0"));
 };
 }else if(_edittag.equals(BA.NumberToString(3)) || _edittag.equals(BA.NumberToString(4))) { 
// When the teeth or feed per tooth was edited, only the feed is recomputed.
if ((_fenster).equals("millcalc")) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (3)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (4)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (2)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))>0) { 
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence(mostCurrent._mycnc._getfeed((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText())),(int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText())),(float) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText())))));
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else if((_fenster).equals("drillcalc") || (_fenster).equals("turncalc")) { 
// In drilling and turning, editing the teeth field changes nothing, since that row is hidden and
// fixed at 1.
if ((_edittag).equals(BA.NumberToString(3))) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (3)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (4)].getText()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._milltextfieldarray[(int) (2)].getText())) { 
if ((double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText()))>0 && (double)(Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText()))>0) { 
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence(mostCurrent._mycnc._getfeed((int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (2)].getText())),(int) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (3)].getText())),(float) (Double.parseDouble(mostCurrent._milltextfieldarray[(int) (4)].getText())))));
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 }else {
mostCurrent._milltextfieldarray[(int) (5)].setText(BA.ObjectToCharSequence("0"));
 };
 };
 };
return "";
}
/**
 * Sets the three unit captions. A _unit of 1 means millimetres; any other value, such as 25.4,
 * means inches. When not called from the switch, the toggle is set to match: unchecked for
 * millimetres, checked for inches.
 */
public static String  _updateunitlbl(boolean _fromswitch) throws Exception{
if (_unit==1) { 
mostCurrent._tolmm.setText(BA.ObjectToCharSequence("(mm)"));
mostCurrent._millmm.setText(BA.ObjectToCharSequence("(mm)"));
mostCurrent._threadmm.setText(BA.ObjectToCharSequence("(mm)"));
if (_fromswitch==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mmbtn.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }else {
mostCurrent._tolmm.setText(BA.ObjectToCharSequence("(inch)"));
mostCurrent._millmm.setText(BA.ObjectToCharSequence("(inch)"));
mostCurrent._threadmm.setText(BA.ObjectToCharSequence("(inch)"));
if (_fromswitch==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mmbtn.setChecked(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
}
