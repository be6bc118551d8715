/*
 * Runs the start screen of an Android ebook app on the B4A runtime. It shows a gradient
 * background, a header image with a title, and a list of chapters read from an SQLite file, and on
 * the first visit a three-page swipe wizard. onCreate builds a BALayout and polls through
 * WaitForLayout until it has a width, then afterFirstLayout creates the activity context, runs the
 * globals, and raises activity_create and then activity_resume by name to the matching
 * underscore-prefixed static methods. Static fields and the two SQL connections live for the whole
 * process, while per-screen wrappers are reached through mostCurrent, so the static subs assume an
 * instance is current. Tapping a row saves the list's scroll position in Settings.db, hands the
 * row ID to webview._chapterid, finishes this screen and starts the Webview activity.
 */
package obnonex.Death.ebook;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items to this activity; one live instance is
 * tracked at a time through mostCurrent and previousOne.
 */
public class inner extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null between pause and resume;
	 * every static sub below dereferences it and must run only while an instance is current.
	 */
	public static inner mostCurrent;
	/**
	 * Reset to false in each onCreate and set true by WaitForLayout once the layout has a width,
	 * which stops further polling and makes later queued runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; after that processBA is reused and
	 * later onCreate calls instead finish any lingering previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and reused by every later instance; all
	 * hooks, events and sub lookups go through it.
	 */
	public static BA processBA;
    /**
     * Built per instance in afterFirstLayout, so it stays null until the first layout pass;
     * onResume relies on that null to skip its resume message during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both window settings are applied in onCreate before setContentView, because window features
	 * cannot be requested once content has been added.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public LabelWrapper _lbl = null;
public LabelWrapper _lbltitle = null;
/**
 * Name of the chapter database under the default external directory; _fillrecords copies the asset
 * Death.txt to this name when no such file exists.
 */
public static String _filename = "";
public static String _imgpath = "";
public static String _tmpimgpath = "";
/**
 * First visible list row, written to Settings.db on item click and restored in _fillrecords only
 * when some chapter is marked as being read.
 */
public static int _scrollpos = 0;
/**
 * Stays false until a list row is clicked; while false _activity_create shows the wizard,
 * afterwards it shows the list, and being static it keeps its value across recreations within the
 * process.
 */
public static boolean _myfirsttime = false;
/**
 * ID of the chapter whose reading column is 1, or 0 when there is none; a value above 0 is what
 * makes _fillrecords restore the saved scroll position.
 */
public static int _reading = 0;
/**
 * Title of the chapter being read; an empty value makes wizard page 2 show the request text
 * instead of the last-reading text.
 */
public static String _readtopic = "";
/**
 * Set true only by the Back menu item so _activity_keypress skips its confirmation dialog; every
 * back, home or power key resets it to false.
 */
public static boolean _backpressed = false;
/**
 * Static, but the code reads and writes it through mostCurrent; _activity_create assigns it and
 * wizard page 1 puts it into its text.
 */
public static String _email = "";
public static String _contact = "";
/**
 * Scratch text reused twice: _fillrecords uses it for each row label, then _activity_create
 * overwrites it with the header title.
 */
public static String _text = "";
public ListViewWrapper _listview1 = null;
public Reflection _rf = null;
/**
 * Static so the open connection outlives any one activity instance; _sql1 reads the chapter table
 * and _sql2 holds the Settings table.
 */
public static SQL _sql1 = null;
public static SQL _sql2 = null;
/**
 * One cursor wrapper shared by every query; each result is closed before setObject points it at
 * the next query.
 */
public SQL.CursorWrapper _cursor = null;
/**
 * Thirty percent of the activity width in portrait and 0 in landscape; every vertical position of
 * the list, the scroll pages and the header adds this value.
 */
public static int _headerheight = 0;
/**
 * Swipe wizard whose panels in _pnls each get a page from _createpage, which reads the panel's tag
 * as the page index.
 */
public clsstartwizard _wizard = null;
public main _main = null;
/**
 * Its _lang field chooses Tamil or English text throughout this screen, and _chapterid receives
 * the clicked row's ID before the Webview activity starts.
 */
public webview _webview = null;

@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation in the process: build the process context, load the sub names of this
        // class so subExists and raiseEvent can find them, and record the device scale for layout
        // conversions.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "obnonex.Death.ebook", "obnonex.Death.ebook.inner");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (inner).");
				p.finish();
			}
		}
        // The oncreate hook runs before the window features are set and before content is added.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the shared reference to the old activity context until afterFirstLayout installs
        // the new one, so nothing reaches a stale instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have zero size until their first layout, so sizing work is deferred to
		// WaitForLayout, which checks again every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0, and returns early when a run
	 * has already completed or no instance is current because of a pause.
	 */
	static private class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, fixing the root layout at exactly
			// its first measured width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's context and raises create and then resume; the check on mostCurrent
	 * before each step makes a superseded or paused instance stop here.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "obnonex.Death.ebook", "obnonex.Death.ebook.inner");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this new instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: SHELL is raised only on the first creation, CREATE hands over both
        // contexts and the activity wrapper, and the wrapper is then rebound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "obnonex.Death.ebook.inner", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then instance globals (raised as "globals" and handled
        // by _globals), then activity_create, because _activity_create uses the list view, cursor
        // and wizard wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (inner) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later instances reuse processBA; the check that
		// follows skips resume if create ended with another instance current.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inner) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so items added during
        // activity_create appear; a failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Items are appended in call order with duplicates kept; the list is created on first use, and
	 * onCreateOptionsMenu turns each item into a menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook returning true takes over the menu entirely; with no items the method returns false
	 * and no menu is shown. Each entry raises its lowercased event name plus _click, for example
	 * "Exit" becomes exit_click and lands in _exit_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; any failure just prints a stack trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar are shown in the action bar when room allows,
                    // and only on API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is routed to activity_actionbarhomeclick. Every other id goes to the
    // default handling.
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
    // Lets a hook adjust the menu before display; returning true keeps the menu shown whatever the
    // hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start to the onstart hook after the platform call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards the stop to the onstop hook after the platform call.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, with the focus flag as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name already lowercased by onCreateOptionsMenu and raises eventName_click
	 * with the item title as sender; it always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return inner.class;
	}
	/**
	 * Null until the first key event, then caches whether activity_keypress exists so the lookup
	 * runs only once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * With an activity_keypress sub, Back on API 18 and later is posted to the handler and
	 * consumed at once, and the sub runs afterwards; other keys run the sub directly and fall
	 * through to the default handling only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub counts as handled. A false result on Back finishes
		 * the activity: answering Yes in _activity_keypress runs _exit_click, returns false and so
		 * ends here in finish.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Same cached pattern as onKeyDown for activity_keyup: a null or true result consumes the key,
     * otherwise the platform handles it.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one before the hook
		// runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause and no
        // event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed; when it is false the instance is remembered in
        // previousOne so a later onCreate can finish it.
        BA.LogInfo("** Activity (inner) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return without
        // touching this instance.
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance it refers to, then runs the ondestroy hook.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation activity_resume is raised by afterFirstLayout instead, so a posted
        // message is needed only for a resume that follows a pause.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to processBA first, then gives the hook the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Holds the activity only weakly and raises activity_resume only if that same instance is
	 * still current when the message runs, so a pause in between cancels it.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (inner) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Calls initializeProcessGlobals on the class named main in the app's package through
     * reflection; any failure is rethrown as a RuntimeException, which aborts the creation.
     */
    public static void initializeProcessGlobals() {
		try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
/**
 * Builds the whole screen on each creation. _fillrecords runs before the wizard because it sets
 * _readtopic, which page 2 reads; the header is added last so its views sit above the list and the
 * wizard.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The progress dialog cannot be cancelled by the user (False) and is hidden at the end of this
// method.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Please wait Loading...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._email = "author@mail.example";
mostCurrent._contact = "0000000000";
// An empty language falls back to Tamil, which the text, title and span checks below compare
// against.
if ((mostCurrent._webview._lang).equals("")) { 
mostCurrent._webview._lang = "Tamil";};
// For example, a width of 1080 px gives a header height of 324 px.
_headerheight = (int) (mostCurrent._activity.getWidth()*0.3);
// no header space in landscape
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_headerheight = (int) (0);};
// Cleared before _fillrecords so a previous value does not remain when no chapter is marked as
// being read.
_readtopic = "";
// This value makes wizard page 2 load its fixed default asset image.
_tmpimgpath = "noimage.jpg";
GradientDrawable _gd = new GradientDrawable();
// The gradient runs from black at the top right to white at the bottom left.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White});
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// Each menu item raises its lowercased second argument plus _click, so Back reaches _back_click
// and Exit reaches _exit_click.
mostCurrent._activity.AddMenuItem("Hide Tab","Hide");
mostCurrent._activity.AddMenuItem("Back","Back");
mostCurrent._activity.AddMenuItem("Exit","Exit");
// The list is always built, even when the wizard covers the screen on a first visit.
_fillrecords();
if (_myfirsttime==anywheresoftware.b4a.keywords.Common.False) { 
// The wizard is built with 3 panels; the loop below fills each one before the wizard is shown on
// the activity's root view.
mostCurrent._wizard._initialize(mostCurrent.activityBA,(int) (3),anywheresoftware.b4a.keywords.Common.True,"Swipe");
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._wizard._pnls.length-1);
// Covers indices 0 to length-1 inclusive; with 3 panels it calls _createpage for pages 0, 1 and 2.
for (int i = (int) (0); (step27 > 0 && i <= limit27) || (step27 < 0 && i >= limit27); i = ((int)(0 + i + step27)) ) {
_createpage(mostCurrent._wizard._pnls[i]);
 }
};
mostCurrent._wizard._show((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
mostCurrent._wizard._pnlfooter.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)));
 }else {
// On later visits the wizard is skipped and the chapter list is made visible instead.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._webview._lang).equals("Tamil")) { 
mostCurrent._text = "\u0bae\u0bb0\u0ba3\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1...";
 }else {
mostCurrent._text = "Life After Death";
 };
_createheader((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Returning true consumes the key and keeps the screen open. For back, home or power with no menu
 * flag set, No returns true, and Yes calls _exit_click and returns false; with the flag set from
 * the Back menu the dialog is skipped. In every such case the flag is reset.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// back, home and power ask before exiting
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) || (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME) || (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_POWER)) { 
if (_backpressed==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Are You Sure you want to exit?","Life After Death","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
_exit_click();
 };
 };
_backpressed = anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _usercloses) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets the flag so the keypress handler skips the dialog; the handler then returns false and the
 * activity finishes, just as the key path does.
 */
public static String  _back_click() throws Exception{
_backpressed = anywheresoftware.b4a.keywords.Common.True;
// False means not handled: Back then finishes the activity, as HandleKeyDelayed does for the key.
if (_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Raised by the ClickableSpan1 span on wizard pages 0 and 1; it opens the store listing for this
 * app's package with an ACTION_VIEW intent and ignores both arguments.
 */
public static String  _clickablespan1_click(int _position,int _view) throws Exception{
IntentWrapper _ip = null;
_ip = new IntentWrapper();
_ip.Initialize(_ip.ACTION_VIEW,"market://details?id=obnonex.Death.ebook");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ip.getObject()));
return "";
}
/**
 * Raised by the ClickableSpan2 span, which only the Tamil text of wizard page 1 carries; it opens
 * the site address in a browser.
 */
public static String  _clickablespan2_click(int _position,int _view) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("http://author-site.example")));
return "";
}
/**
 * Raised by the ClickableSpan3 span, which only the Tamil text of wizard page 1 carries; it opens
 * the social page in a browser.
 */
public static String  _clickablespan3_click(int _position,int _view) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("http://Facebook.com/AuthorPage")));
return "";
}
/**
 * Adds the header image and title label to the given parent; both are brought to the front so they
 * stay above the list and wizard views added earlier.
 */
public static String  _createheader(anywheresoftware.b4a.objects.PanelWrapper _mparent) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shadowsplash.png").getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image fills the full width at height _headerheight. In landscape it is also set to 0 height
// below, matching _headerheight = 0.
_mparent.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_headerheight);
_img.BringToFront();
// _lbltitle is the wrapper allocated in _globals and receives its view here, with a 40-point title
// size.
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setTextSize((float) (40));
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltitle.setText(mostCurrent._text);
mostCurrent._lbltitle.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The title sits 10 dip from the top with half the header height. For example, _headerheight = 324
// gives 162 px.
_mparent.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_headerheight/(double)2));
mostCurrent._lbltitle.BringToFront();
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_img.setHeight((int) (0));
 };
return "";
}
/**
 * Paints the page white and adds a scroll view whose inner panel starts 5000 dip tall. It fills
 * the view list for the page index taken from the panel tag and passes 500 dip width, 40 dip image
 * margin, a text margin of 10% of the width and 4 dip spacing to _setupviews.
 */
public static String  _createpage(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.collections.List _pages = null;
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5000)));
// The scroll view starts 12 dip below the header and leaves 50 dip at the bottom. For example,
// with a 1920 px height, _headerheight = 324 and a density of 3, the top is 360 and the height is
// 1920-324-150 = 1446.
_pnl.AddView((android.view.View)(_sv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (_headerheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_headerheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The tag is converted to a number; for example a tag of 2 produces the image page.
_pages = _generatewizardviews((int) (BA.ObjectToNumber(_pnl.getTag())));
_setupviews(_sv,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),_pages,anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
return "";
}
public static String  _exit_click() throws Exception{
// Finishes the screen and then ends the whole application, so every static field here starts over
// on the next launch.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Builds the chapter list under the header, copies the database from assets when it is missing,
 * opens both databases, finds the chapter being read, adds one row per chapter plus an Exit row,
 * makes sure the Settings table exists, and restores the saved scroll position.
 */
public static String  _fillrecords() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
// DoEvents lets pending UI messages run, such as the progress dialog shown just before this call.
anywheresoftware.b4a.keywords.Common.DoEvents();
// The "ListView1" event prefix routes row taps to _listview1_itemclick.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (20));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview1.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
// Placed with the same geometry as the wizard scroll pages: 12 dip below the header, full width,
// and leaving 50 dip at the bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (_headerheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_headerheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// copy the bundled database out of the assets on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Death.txt",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filename);
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// The static connections may already be open from an earlier instance, so each is opened only when
// it is not. The chapter file is opened without create (False); Settings.db is created when
// missing (True).
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
 };
if (_sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.db",anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// Null reading values become 0 because the loop below calls equals on GetString("reading") for
// every row, which would fail on a null.
_sql1.ExecNonQuery("update death set reading =0 where reading is null");
_reading = (int) (0);
// Only the first row with reading = 1 is used, at position 0.
mostCurrent._cursor.setObject(_sql1.ExecQuery("SELECT * FROM death where reading =1"));
if (mostCurrent._cursor.getRowCount()>0) { 
mostCurrent._cursor.setPosition((int) (0));
// The ID is read as text and parsed as a double before being cast; for example "12" gives 12.
_reading = (int) (Double.parseDouble(mostCurrent._cursor.GetString("ID")));
_readtopic = mostCurrent._cursor.GetString("Title");
_imgpath = mostCurrent._cursor.GetString("path");
if (_imgpath== null || (_imgpath).equals("")) { 
_imgpath = "noimage.jpg";};
 };
mostCurrent._cursor.Close();
// Rows come in id order; the language decides between the Title and Etitle columns, and the row
// being read gets " ***" appended to its label.
mostCurrent._cursor.setObject(_sql1.ExecQuery("SELECT * FROM death order by id"));
{
final int step66 = 1;
final int limit66 = (int) (mostCurrent._cursor.getRowCount()-1);
for (int _i = (int) (0); (step66 > 0 && _i <= limit66) || (step66 < 0 && _i >= limit66); _i = ((int)(0 + _i + step66)) ) {
mostCurrent._cursor.setPosition(_i);
if ((mostCurrent._webview._lang).equals("Tamil")) { 
mostCurrent._text = mostCurrent._cursor.GetString("Title");
 }else {
mostCurrent._text = mostCurrent._cursor.GetString("Etitle");
 };
// mark the topic that was being read
if ((mostCurrent._cursor.GetString("reading")).equals(BA.NumberToString(1))) { 
// The label language replaces the Title set earlier, so page 2 shows the topic in the current
// language.
_readtopic = mostCurrent._text;
mostCurrent._text = mostCurrent._text+" ***";
 };
_imgpath = mostCurrent._cursor.GetString("path");
if (_imgpath== null || (_imgpath).equals("")) { 
_imgpath = "noimage.jpg";};
_bmp = new CanvasWrapper.BitmapWrapper();
// Each row's bitmap is loaded from the assets folder by its path, or noimage.jpg when the path is
// empty.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgpath);
mostCurrent._listview1.AddTwoLinesAndBitmap2(mostCurrent._text,"",(android.graphics.Bitmap)(_bmp.getObject()),mostCurrent._cursor.GetString("ID"));
 }
};
// The Exit row reuses the bitmap of the last chapter row, and its value "0000" is what
// _listview1_itemclick checks for to exit.
mostCurrent._listview1.AddTwoLinesAndBitmap2("Exit","",(android.graphics.Bitmap)(_bmp.getObject()),"0000");
mostCurrent._cursor.Close();
// A missing Settings table is created with a single row holding scrollpos 0, so the read below
// always finds row 0.
mostCurrent._cursor.setObject(_sql2.ExecQuery("Select name FROM sqlite_master WHERE Type='table' AND name='Settings'"));
if (mostCurrent._cursor.getRowCount()==0) { 
_sql2.ExecNonQuery("CREATE TABLE Settings (scrollpos INTEGER)");
_sql2.ExecNonQuery("INSERT INTO Settings VALUES (0)");
 };
mostCurrent._cursor.Close();
mostCurrent._cursor.setObject(_sql2.ExecQuery("SELECT scrollpos FROM settings"));
mostCurrent._cursor.setPosition((int) (0));
// The saved position is applied only when a chapter is marked as being read; otherwise the list
// starts at the top.
if (_reading>0) { 
_scrollpos = (int) (Double.parseDouble(mostCurrent._cursor.GetString("scrollpos")));
 }else {
_scrollpos = (int) (0);
 };
mostCurrent._cursor.Close();
// Points the reflection helper at the list so that _listview1_itemclick can later call
// getFirstVisiblePosition on it.
mostCurrent._rf.Target = (Object)(mostCurrent._listview1.getObject());
mostCurrent._listview1.SetSelection(_scrollpos);
return "";
}
/**
 * Returns the views for one wizard page, starting with a label of styled text from _wizardtext.
 * Pages 0 and 1 also wrap that text in clickable spans at fixed character offsets that depend on
 * the language, so changing the wording in _wizardtext shifts which characters respond to taps.
 * Page 2 adds an image and a blank label; any other index returns only the label.
 */
public static anywheresoftware.b4a.objects.collections.List  _generatewizardviews(int _pge) throws Exception{
anywheresoftware.b4a.objects.collections.List _pages = null;
uk.co.martinpearman.b4a.objects.labelextras.LabelExtras _le = null;
uk.co.martinpearman.b4a.text.method.LinkMovementMethod _lmm = null;
uk.co.martinpearman.b4a.text.SpannableStringBuilder _spn = null;
uk.co.martinpearman.b4a.text.style.ClickableSpan _cspan = null;
uk.co.martinpearman.b4a.text.style.ClickableSpan _cspan1 = null;
uk.co.martinpearman.b4a.text.style.ClickableSpan _cspan2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl0 = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richstr0 = null;
_pages = new anywheresoftware.b4a.objects.collections.List();
_pages.Initialize();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl.setTextSize((float) (16));
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (115)));
// The second color call replaces the first, so the label text uses RGB 95, 95, 155.
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (95),(int) (95),(int) (155)));
_richstr0 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_richstr0.Initialize(_wizardtext(_pge));
// {S}, {B} and {D} mark enlarged, bold and dark-gray sections
_richstr0.RelativeSize2((float) (1.2),"{S}");
_richstr0.Style2(_richstr0.STYLE_BOLD,"{B}");
_richstr0.Color2(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,"{D}");
mostCurrent._lbl.setText(_richstr0.getObject());
_pages.Add((Object)(mostCurrent._lbl.getObject()));
// Maps page numbers 0, 1 and 2 to the cases below; any other number adds no extra views.
switch (BA.switchObjectToInt(_pge,(int) (0),(int) (1),(int) (2))) {
case 0: {
_le = new uk.co.martinpearman.b4a.objects.labelextras.LabelExtras();
_lmm = new uk.co.martinpearman.b4a.text.method.LinkMovementMethod();
_spn = new uk.co.martinpearman.b4a.text.SpannableStringBuilder();
_spn.Initialize(_richstr0.getObject());
_cspan = new uk.co.martinpearman.b4a.text.style.ClickableSpan();
// Each span is tied to processBA with an event name, so a tap raises ClickableSpan1_click and
// reaches _clickablespan1_click; the True argument is passed to the span library along with the
// blue color.
_cspan.Initialize(inner.processBA,"ClickableSpan1",anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._webview._lang).equals("Tamil")) { 
_spn.SetSpan(_cspan.getObject(),(int) (451),(int) (455),android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
 }else {
_spn.SetSpan(_cspan.getObject(),(int) (223),(int) (224),android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
 };
mostCurrent._lbl.setText(_spn.getObject());
// A link movement method on the label is what lets the spans receive taps; without it the styled
// text would show but not react.
_le.SetMovementMethod(mostCurrent._lbl.getObject(),_lmm.GetInstance());
 break; }
case 1: {
_le = new uk.co.martinpearman.b4a.objects.labelextras.LabelExtras();
_lmm = new uk.co.martinpearman.b4a.text.method.LinkMovementMethod();
_spn = new uk.co.martinpearman.b4a.text.SpannableStringBuilder();
_spn.Initialize(_richstr0.getObject());
_cspan = new uk.co.martinpearman.b4a.text.style.ClickableSpan();
_cspan.Initialize(inner.processBA,"ClickableSpan1",anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._webview._lang).equals("Tamil")) { 
_cspan1 = new uk.co.martinpearman.b4a.text.style.ClickableSpan();
_cspan1.Initialize(inner.processBA,"ClickableSpan2",anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.True);
_cspan2 = new uk.co.martinpearman.b4a.text.style.ClickableSpan();
_cspan2.Initialize(inner.processBA,"ClickableSpan3",anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.True);
// The Tamil text carries three spans, and only this branch creates the second and third ones; the
// English text gets only the first.
_spn.SetSpan(_cspan.getObject(),(int) (437),(int) (446),android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
_spn.SetSpan(_cspan1.getObject(),(int) (572),(int) (593),android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
_spn.SetSpan(_cspan2.getObject(),(int) (603),(int) (632),android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
 }else {
_spn.SetSpan(_cspan.getObject(),(int) (247),(int) (253),android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
 };
mostCurrent._lbl.setText(_spn.getObject());
_le.SetMovementMethod(mostCurrent._lbl.getObject(),_lmm.GetInstance());
 break; }
case 2: {
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(mostCurrent.activityBA,"");
// "noimage.jpg", as set in _activity_create, selects a fixed asset image; any other value is
// loaded as an asset name.
if ((_tmpimgpath).equals("noimage.jpg")) { 
_bmp=anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3417174.jpg");
_imgview.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 }else {
_bmp=anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tmpimgpath);
_imgview.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 };
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pages.Add((Object)(_imgview.getObject()));
_lbl0 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl0.Initialize(mostCurrent.activityBA,"");
_lbl0.setTextSize((float) (16));
_lbl0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (95),(int) (95),(int) (155)));
_richstr0 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// A label holding just a space and a line break adds a little room after the image.
_richstr0.Initialize(" "+anywheresoftware.b4a.keywords.Common.CRLF);
_lbl0.setText(_richstr0.getObject());
_pages.Add((Object)(_lbl0.getObject()));
 break; }
}
;
return _pages;
}
/**
 * Runs before each activity_create and allocates fresh per-instance wrappers, so a recreated
 * activity never reuses the views of the previous one; it also clears the menu flag and the
 * contact text.
 */
public static String  _globals() throws Exception{
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_backpressed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._email = "";
mostCurrent._contact = "";
mostCurrent._text = "";
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._wizard = new obnonex.Death.ebook.clsstartwizard();
return "";
}
/**
 * Saves where the list is scrolled and opens the chosen chapter. The "0000" value of the Exit row
 * calls _exit_click first. _myfirsttime is set so later creations skip the wizard.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
if ((_value).equals((Object)("0000"))) { 
_exit_click();};
_myfirsttime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._rf.Target = (Object)(mostCurrent._listview1.getObject());
// The position comes from getFirstVisiblePosition through reflection; for example 7 is written as
// "update settings set scrollpos =7", which updates every row of the single-row table.
_scrollpos = (int) (BA.ObjectToNumber(mostCurrent._rf.RunMethod("getFirstVisiblePosition")));
// Opens Settings.db without create when the static connection is not yet open.
if (_sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.db",anywheresoftware.b4a.keywords.Common.False);
 };
_sql2.ExecNonQuery("update settings set scrollpos ="+BA.NumberToString(_scrollpos));
// The row value becomes the chapter ID, for example "12" gives 12.
mostCurrent._webview._chapterid = (int) (BA.ObjectToNumber(_value));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Webview"));
return "";
}
/**
 * Sets the process-wide fields to their start values and creates the two SQL objects, unopened,
 * that _fillrecords opens.
 */
public static String  _process_globals() throws Exception{
_filename = "";
_imgpath = "";
_tmpimgpath = "";
_scrollpos = 0;
_myfirsttime = anywheresoftware.b4a.keywords.Common.False;
_reading = 0;
_readtopic = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_headerheight = 0;
return "";
}
/**
 * Stacks the page views top to bottom in the scroll panel and grows the panel to fit them. Width
 * is capped at the scroll view's width; text views get the text margin on both sides, and image
 * views get the image margin on both sides with a height that keeps the bitmap's aspect ratio. It
 * always returns null.
 */
public static anywheresoftware.b4a.objects.ScrollViewWrapper  _setupviews(anywheresoftware.b4a.objects.ScrollViewWrapper _sv,int _mwidth,int _mmaxheight,anywheresoftware.b4a.objects.collections.List _vwpage,int _gravity,int _img_mar,int _txt_mar,int _space) throws Exception{
int _tempheight = 0;
StringUtils _su = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _tmpview = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
CanvasWrapper.BitmapWrapper _bmp = null;
double _ratio = 0;
double _imageWidth = 0;
if (_sv.getWidth()<_mwidth) { 
_mwidth = _sv.getWidth();};
_tempheight = (int) (0);
// stack the views vertically inside the scroll panel
{
final int step4 = 1;
final int limit4 = (int) (_vwpage.getSize()-1);
for (int _i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_tmpview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_tmpview.setObject((android.view.View)(_vwpage.Get(_i)));
if (_tmpview.getObjectOrNull() instanceof android.widget.TextView) { 
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl.setObject((android.widget.TextView)(_tmpview.getObject()));
// Each label is placed at the running height with a temporary 40 dip height, which is then
// replaced by its measured text height plus 4 dip.
_sv.getPanel().AddView((android.view.View)(mostCurrent._lbl.getObject()),_txt_mar,_tempheight,(int) (_mwidth-_txt_mar*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_su = new StringUtils();
mostCurrent._lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),mostCurrent._lbl.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._lbl.setGravity(_gravity);
// The panel height is raised after each label so the label's full height fits.
_sv.getPanel().setHeight(mostCurrent._lbl.getTop()+mostCurrent._lbl.getHeight());
// The next view starts below this one plus the spacing; for example a 200 px label with 12 px
// spacing moves the running height from 0 to 212.
_tempheight = (int) (_tempheight+mostCurrent._lbl.getHeight()+_space);
 }else 
{ if (_tmpview.getObjectOrNull() instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_tmpview.getObject()));
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.setObject(_img.getBitmap());
// keep the bitmap's aspect ratio
_ratio = _bmp.getWidth()/(double)_bmp.getHeight();
// For example, a 1080 px width with a 120 px margin leaves 840 px; an 800x600 bitmap has a ratio
// of 1.333, which gives a 630 px height.
_imageWidth = _mwidth-_img_mar-_img_mar;
_sv.getPanel().AddView((android.view.View)(_img.getObject()),_img_mar,_tempheight,(int) (_imageWidth),(int) (_imageWidth/_ratio));
// getHeight reads back the height that AddView just gave the image.
_tempheight = (int) (_tempheight+_img.getHeight()+_space);
 }}
;
 }
};
_sv.getPanel().setHeight(_tempheight);
// Short content moves the scroll view down by half of what is left after 90 dip; for example a
// height of 1446 with 600 used and 270 px for 90 dip moves it by (1446-600-270)/2 = 288.
if (_tempheight<_sv.getHeight()) { 
_sv.setTop((int) (_sv.getTop()+(_sv.getHeight()-_tempheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)))/(double)2));
 };
return null;
}
/**
 * Returns the raw marked-up text for a wizard page according to _lang, always ending with two line
 * breaks. Page 1 puts the email and contact fields into its text, and page 2 depends on whether
 * _readtopic is empty.
 */
public static String  _wizardtext(int _pge) throws Exception{
String _s = "";
_s = "";
switch (_pge) {
case 0: {
// Any language other than Tamil gets the English welcome text; the Tamil branch adds a note about
// fonts and the Tamil section.
if ((mostCurrent._webview._lang).equals("Tamil") == false) { 
_s = "{D}{B}{S}Life After Death in Tamil{S}{B}{D}"+"\n"+"\n"+"This is my Humble Submission to every one who is interested in my writings."+"\n\n"+"{D}{B}{S}Dedicated{D}{B}{S}"+"\n"+"\n"+"This is dedicated to all who is in search of Truth."+"\n\n"+"Thanks for showing interest to download this app from the market. "+"\n";
 }else {
_s = "{D}{B}{S}Life After Death in Tamil{S}{B}{D}"+"\n"+"\n"+"This is my Humble Submission to every one who is interested in my writings."+"\n\n"+"If you cannot read Tamil Fonts, it Is because, your device Not supporting Unicode fonts. I am still working To give a version that supports the device which Do Not support unicode fonts.";
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"{D}{B}{S}\u0b9a\u0bae\u0bb0\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bbf\u0bb1\u0bc7\u0ba9\u0bcd.{D}{B}{S}"+"\n"+"\n"+"\u0bae\u0bb0\u0ba3\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1 \u0b85\u0baa\u0bcd\u0baa\u0bbe\u0bb2\u0bcd \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bc1\u0b95\u0bcd \u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bc1\u0bae\u0bcd \u0b85\u0ba9\u0bcd\u0baa\u0bb0\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd, \u0b8e\u0ba9\u0bcd \u0b8e\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0b95\u0bcd\u0b95\u0bb3\u0bcd \u0bae\u0bc0\u0ba4\u0bc1 \u0b88\u0bb0\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0ba8\u0ba3\u0bcd\u0baa\u0bb0\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0b87\u0ba4\u0ba9\u0bc8 \u0b95\u0bbe\u0ba3\u0bbf\u0b95\u0bcd\u0b95\u0bc8\u0baf\u0bbe\u0b95 \u0b9a\u0bae\u0bb0\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bbf\u0bb1\u0bc7\u0ba9\u0bcd"+"\n";
 };
// Both languages on page 0 end with the same rating request line.
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+"If you like this app, please rate this app In the market AND give your support."+"\n\n\n";
 break; }
case 1: {
if ((mostCurrent._webview._lang).equals("Tamil")) { 
_s = "{D}{B}{S}\u0b9a\u0bae\u0bb0\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0bbf\u0bb1\u0bc7\u0ba9\u0bcd.{D}{B}{S}\n\n\u0bae\u0bb0\u0ba3\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1 \u0b85\u0baa\u0bcd\u0baa\u0bbe\u0bb2\u0bcd \u0b8e\u0ba9\u0bcd\u0ba9 \u0ba8\u0b9f\u0b95\u0bcd\u0b95\u0bbf\u0bb1\u0ba4\u0bc1 \u0b8e\u0ba9\u0bcd\u0bb1\u0bc1 \u0b92\u0bb0\u0bc1 \u0ba4\u0ba9\u0bbf \u0bae\u0ba9\u0bbf\u0ba4\u0ba9\u0bcd \u0bae\u0b9f\u0bcd\u0b9f\u0bc1\u0bae\u0bc7 \u0b86\u0bb0\u0bbe\u0baf\u0bcd\u0ba8\u0bcd\u0ba4\u0bc1 \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0bb5\u0bbf\u0b9f \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bbe\u0ba4\u0bc1. \u0b85\u0ba4\u0bc1 \u0baa\u0bb2\u0bb0\u0bbf\u0ba9\u0bcd \u0b95\u0bc2\u0b9f\u0bcd\u0b9f\u0bc1 \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf\u0baf\u0bbe\u0bb2\u0bcd \u0bae\u0b9f\u0bcd\u0b9f\u0bc1\u0bae\u0bc7 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bc1\u0bae\u0bcd. \u0b89\u0bb2\u0b95\u0bbf\u0bb2\u0bcd \u0baa\u0bb2 \u0bae\u0bc2\u0bb2\u0bc8\u0b95\u0bb3\u0bbf\u0bb2\u0bcd, \u0baa\u0bb2 \u0bb5\u0b9f\u0bbf\u0bb5\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b9a\u0bbf\u0ba4\u0bb1\u0bbf\u0b95\u0bcd \u0b95\u0bbf\u0b9f\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b92\u0ba9\u0bcd\u0bb1\u0bbf\u0ba3\u0bc8\u0baa\u0bcd\u0baa\u0ba4\u0bc1 \u0b8e\u0ba9\u0bcd\u0baa\u0ba4\u0bc1 \u0bae\u0bbf\u0b95\u0bb5\u0bc1\u0bae\u0bcd \u0b9a\u0bbf\u0bb0\u0bae\u0bae\u0bbe\u0ba9 \u0b95\u0bbe\u0bb0\u0bbf\u0baf\u0bae\u0bcd. \u0b86\u0ba4\u0bb2\u0bbe\u0bb2\u0bcd \u0b8e\u0ba9\u0bcd\u0ba9\u0bbe\u0bb2\u0bcd \u0bae\u0bc1\u0b9f\u0bbf\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb0\u0bc8, \u0bae\u0bbf\u0b95\u0b9a\u0bcd \u0b9a\u0bb0\u0bbf\u0baf\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0ba4\u0bb0 \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf\u0b95\u0bbf\u0bb1\u0bc7\u0ba9\u0bcd.\n\n\u0b8e\u0ba9\u0bcd\u0ba9\u0bc1\u0b9f\u0bc8\u0baf \u0baa\u0bb2 \u0bae\u0ba3\u0bbf \u0ba8\u0bc7\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8 \u0b87\u0ba4\u0bb1\u0bcd\u0b95\u0bbe\u0b95 \u0b9a\u0bc6\u0bb2\u0bb5\u0bb4\u0bbf\u0ba4\u0bcd\u0ba4\u0bc1 \u0b89\u0bb3\u0bcd\u0bb3\u0bc7\u0ba9\u0bcd. \u0b87\u0ba4\u0bc8 \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b86\u0ba4\u0bb0\u0bbf\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbf\u0ba9\u0bbe\u0bb2\u0bcd \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b86\u0ba4\u0bb0\u0bb5\u0bc8 Google Play Store \u0bb2\u0bcd \u0ba8\u0bb2\u0bcd\u0bb2 \u0bb0\u0bc7\u0b9f\u0bcd\u0b9f\u0bbf\u0b99\u0bcd \u0b95\u0bca\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd  \n\n\u0b8e\u0ba9\u0bcd\u0ba9\u0bc8 \u0ba4\u0bca\u0b9f\u0bb0\u0bcd\u0baa\u0bc1\u0b95\u0bcd \u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0ba8\u0bbf\u0ba9\u0bc8\u0ba4\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd \n\u0bae\u0bbf\u0ba9\u0bcd\u0ba9\u0b9e\u0bcd\u0b9a\u0bb2\u0bcd \u0bae\u0bc1\u0b95\u0bb5\u0bb0\u0bbf : "+_email+anywheresoftware.b4a.keywords.Common.CRLF+"\u0b95\u0bc8\u0baa\u0bcd \u0baa\u0bc7\u0b9a\u0bbf \u0b8e\u0ba3\u0bcd : "+_contact+anywheresoftware.b4a.keywords.Common.CRLF+"Website : http://author-site.example"+anywheresoftware.b4a.keywords.Common.CRLF+"FB Page: http://Facebook.com/AuthorPage"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
_s = "A single Person cannot collect and consolidate all the information spread around the globe. It is a collective effort. I am trying to provide the information as accurate as I can. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"I Spent most of my time to consolidate this. So please give good rating in Google Play store for this. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Please feel free to contact me. My Contact details is as below"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Email : "+mostCurrent._email+anywheresoftware.b4a.keywords.Common.CRLF+"Contact : "+mostCurrent._contact+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
 };
 break; }
case 2: {
// An empty topic selects the request text; otherwise the last-reading text quotes the topic
// between Chr(34) double quotes.
if (_readtopic.length()==0) { 
if ((mostCurrent._webview._lang).equals("Tamil")) { 
_s = "{D}{B}{S}\u0b92\u0bb0\u0bc1 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0b95\u0bcb\u0bb3\u0bcd {D}{B}{S}"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0baa\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0baa\u0bca\u0bb4\u0bc1\u0ba4\u0bc1 \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bbe\u0ba3\u0bc1\u0bae\u0bcd \u0b9a\u0bca\u0bb1\u0bcd\u0baa\u0bca\u0bb0\u0bc1\u0bb3\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b8e\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0baa\u0bcd \u0baa\u0bbf\u0bb4\u0bc8\u0b95\u0bb3\u0bc8 \u0b8e\u0ba9\u0b95\u0bcd\u0b95\u0bc1 \u0ba4\u0bc6\u0bb0\u0bbf\u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbe\u0bb2\u0bcd \u0b85\u0ba4\u0bc8 \u0b89\u0b9f\u0ba9\u0bc7 \u0b85\u0bb5\u0b9a\u0bbf\u0baf\u0bae\u0bcd \u0ba4\u0bbf\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf \u0bb5\u0bbf\u0b9f\u0bc1\u0bb5\u0bc7\u0ba9\u0bcd. "+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
_s = "{D}{B}{S}Humble Request{D}{B}{S}"+anywheresoftware.b4a.keywords.Common.CRLF+"If you find any mistakes, please let me know. I will fix As early as Possible"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
 }else {
if ((mostCurrent._webview._lang).equals("Tamil")) { 
_s = "{D}{B}{S}\u0b95\u0b9f\u0bc8\u0b9a\u0bbf\u0baf\u0bbe\u0b95 \u0baa\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0ba4\u0bc1 {D}{B}{S}"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0b9f\u0bc8\u0b9a\u0bbf\u0baf\u0bbe\u0b95 "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+_readtopic+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"  \u0baa\u0bb1\u0bcd\u0bb1\u0bbf \u0baa\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bc1\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc0\u0bb0\u0bcd\u0b95\u0bb3\u0bcd "+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
_s = "{D}{B}{S}Last Reading{D}{B}{S}"+anywheresoftware.b4a.keywords.Common.CRLF+"You was Reading about "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+_readtopic+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
 };
 };
 break; }
}
;
return _s+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
}
}
