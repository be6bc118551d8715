/*
 * Runs the ebook's chapter reader as an Android activity driven by the B4A runtime. The lifecycle
 * methods create one process-wide BA on the first creation, wait for the first layout pass, then
 * raise the script events globals, activity_create and activity_resume, which the
 * underscore-prefixed static methods implement. _activity_create builds a header image, a title
 * label, a menu button, a quick-action popup and a web view, then _fillhtml reads the current
 * chapter from the databases held by inner and loads an HTML page with Previous, Home and Next
 * links. Taps on those links come back through _webview1_overrideurl, which changes _chapterid and
 * rebuilds the page or opens other screens. State shared between calls lives in static fields and
 * in mostCurrent, which points at the visible instance and is null while it is paused.
 */
package obnonex.Death.ebook;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class webview extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume, cleared again in onPause; the static script
	 * methods read and write their views through it, so they need an instance in the foreground.
	 */
	public static webview mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a nonzero
	 * width, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it chooses processBA
	 * setup in onCreate and is passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept for later instances; every event and
	 * hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout, created in afterFirstLayout; onResume treats null as
	 * meaning that creation has not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem, when _activity_create calls AddMenuItem, and turned into real
     * menu entries in onCreateOptionsMenu; null until the first item arrives.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so a stale copy of this screen does not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        // The first creation in the process builds processBA on the application context, loads the
        // hook subs and records display density for BALayout scaling. Later creations skip this
        // and instead finish any earlier instance still held in previousOne, unless it is this
        // same object.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "obnonex.Death.ebook", "obnonex.Death.ebook.webview");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (webview).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which is why these flags
		// come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // mostCurrent is set before the layout exists so WaitForLayout can find this instance; the
        // shared activityBA link stays null until afterFirstLayout builds a new one.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet, so WaitForLayout polls every 5 ms until it has been
		// measured.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls for the first measured size. It stops if the layout was already handled or no instance
	 * is current, reposts itself while the width is 0, and otherwise fixes the layout params to
	 * the measured size before calling afterFirstLayout. Example: width 0 on the first run means
	 * another try after 5 ms; width 1080 means params are set to 1080 wide and creation goes on.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, raises globals and then activity_create, then
	 * raises resume. It returns early if another instance became current while this one waited for
	 * its layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "obnonex.Death.ebook", "obnonex.Death.ebook.webview");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, then CREATE is raised with the
        // runtime objects, and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "obnonex.Death.ebook.webview", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first through main's static initializer, then this activity's
        // globals; _globals creates the view wrappers that activity_create initializes, so this
        // order must hold.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (webview) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create so every later creation passes false and skips processBA
		// setup.
		isFirst = false;
		// Resume is raised here only if this object is still the current instance after
		// activity_create returns.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (webview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated by reflection so the items added during
        // activity_create show; a failure here is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Items keep their call order and duplicates are allowed; the list is created on the first
     * call.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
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
                    // Show-as-action "if room" is set only for items flagged addToBar, on SDK
                    // 11 and up.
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
    // The action bar's home item is routed to
    // activity_actionbarhomeclick. Every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true; the hook's result is ignored here.
    super.onPrepareOptionsMenu(menu);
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
       // The focus event is raised only when the script defines a handler for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the tapped item's title as the sender and always reports the
	 * click as handled.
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
		return webview.class;
	}
	/**
	 * Whether the key handlers exist is looked up on the first key event and cached for the life
	 * of the instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {		
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress handler, Back on API 18 and up is consumed at once and handled
		// on a later handler pass. Other keys are handled synchronously and fall through to
		// default handling only when runDirectly returns false.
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
	/**
	 * Runs activity_keypress for one key code, either posted through run() or called directly from
	 * onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; false on Back finishes the activity here;
			// false on any other key returns false. Since _activity_keypress always returns false,
			// Back reaches finish() after the script has already called Finish and started inner.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as key down: a null or true result from activity_keyup consumes the key,
		// anything else goes to the default handling.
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
		// setIntent makes getIntent return this newest intent rather than the one the activity
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if creation never reached afterFirstLayout. Otherwise message boxes
        // are dismissed, activity_pause gets UserClosed equal to isFinishing, and mostCurrent is
        // cleared; an instance that is not finishing is kept in previousOne.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (webview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());        
		processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne keeps the next onCreate from finishing an activity that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised here, so ResumeMessage can check when it
        // runs that this instance is still the current one.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume event if mostCurrent is null or has changed
     * by the time the message runs.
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
            BA.LogInfo("** Activity (webview) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which gives this instance fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main's static initializeProcessGlobals by reflection; any failure, such as a missing
     * class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
    	
        	try {
    			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    		} catch (Exception e) {
    			throw new RuntimeException(e);
    		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _mywebviewextras = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public de.amberhome.quickaction.QuickAction _ac1 = null;
/**
 * _chapterid is the row ID to show; _oldchapterid holds its value from before the last Next or
 * Previous, so _fillhtml can step back when it passes the last row.
 */
public static int _oldchapterid = 0;
public static int _chapterid = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
/**
 * Empty until the first activity_create sets it to Tamil; the first quick-action item toggles it
 * between Tamil and English.
 */
public static String _lang = "";
/**
 * Last chapter page built by _fillhtml, loaded again by activity_resume when the web view is empty
 * and by the Close link of the donate page.
 */
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _html = null;
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _donatehtml = null;
/**
 * Scratch text shared by the quick-action labels and the chapter title.
 */
public static String _text = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
public obnonex.Death.ebook.main _main = null;
public obnonex.Death.ebook.inner _inner = null;
/**
 * Handles the quick-action popup. Case 0 toggles the language and rebuilds the screen, case 1
 * opens the Facebook page in a browser, case 2 opens this package's store listing through a market
 * intent, and case 3 acts as the Home link. Any other index does nothing.
 */
public static String  _ac_click(int _index,int _value) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
anywheresoftware.b4a.objects.IntentWrapper _play = null;
switch (_index) {
case 0: {
if ((_lang).equals("Tamil")) { 
_lang = "English";
 }else {
_lang = "Tamil";
 };
// A new QuickAction is made so _activity_create starts from an uninitialized popup, as it does on
// the first creation.
mostCurrent._ac1 = new de.amberhome.quickaction.QuickAction();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_lang+" Selected",anywheresoftware.b4a.keywords.Common.True);
// Rebuilds the whole screen for the new language, page included. The old views and menu items are
// removed first, as _activity_create adds them again on the same activity.
mostCurrent._activity.RemoveAllViews();
mostCurrent.menuItems.clear();
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(_pi.OpenBrowser("http://Facebook.com/Sampleauthor")));
 break; }
case 2: {
_play = new anywheresoftware.b4a.objects.IntentWrapper();
_play.Initialize(_play.ACTION_VIEW,"market://details?id=obnonex.Death.ebook");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_play.getObject()));
 break; }
case 3: {
// Routed through the URL handler with "Home", which ends in _back_click.
_webview1_overrideurl("Home");
 break; }
}
;
return "";
}
/**
 * Adds three menu items, sets Tamil as the default language, fills the popup with four items, then
 * places the header image, title label, web view and menu button before loading the chapter with
 * _fillhtml. The firsttime argument is not read, so a rebuild after a language switch repeats
 * every step.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.quickaction.ActionItem _item = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _ico = null;
String _imagename = "";
int _i = 0;
mostCurrent._activity.AddMenuItem("Hide Tab","Hide");
mostCurrent._activity.AddMenuItem("Back","Back");
mostCurrent._activity.AddMenuItem("Exit","Exit");
mostCurrent._ac1.Initialize(processBA,"AC");
if ((_lang).equals("")) { 
_lang = "Tamil";};
if ((_lang).equals("Tamil")) { 
_text = "மரணத்திற்கு அப்பால்";
 }else {
_text = "Life After Death";
 };
{
final int step7 = 1;
final int limit7 = (int) (4);
_i = (int) (1) ;
// Builds the four popup items with IDs 1 to 4. The first offers the language not in use: with
// _lang Tamil it shows english.jpg labelled English, otherwise tamil.jpg labelled Tamil.
for (;_i <= limit7 ;_i = _i + step7 ) {
_item = new de.amberhome.quickaction.ActionItem();
_ico = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_imagename = "";
_text = "";
switch (_i) {
case 1: {
if ((_lang).equals("Tamil") == false) { 
_imagename = "tamil.jpg";
_text = "Tamil";
 }else {
_imagename = "english.jpg";
_text = "English";
 };
 break; }
case 2: {
_imagename = "facebook.png";
_text = "FaceBook";
 break; }
case 3: {
_imagename = "play.jpg";
_text = "Play";
 break; }
case 4: {
_imagename = "home.png";
_text = "Home";
 break; }
}
;
// Each icon is loaded from the app's assets by the file name chosen above.
_ico.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagename).getObject()));
_item.Initialize(_i,_text,(android.graphics.drawable.Drawable)(_ico.getObject()));
_item.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac1.AddActionItem(_item);
 }
};
mostCurrent._ac1.setAnimateTrack(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv.Initialize(mostCurrent.activityBA,"");
mostCurrent._iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shadowsplash.png").getObject()));
mostCurrent._iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The header image height comes from inner._headerheight, and the web view below starts at the
// image's own height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._iv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._inner._headerheight));
mostCurrent._iv.BringToFront();
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setTextSize((float) (40));
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The title sits 10 dip from the top, spans the full width and is half the header height tall, on
// top of the image.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._inner._headerheight/(double)2));
mostCurrent._lbltitle.BringToFront();
mostCurrent._webview1.Initialize(mostCurrent.activityBA,"webview1");
// The web view fills the height that remains below the header, activity height minus
// inner._headerheight.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._webview1.getObject()),(int) (0),mostCurrent._iv.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._inner._headerheight));
mostCurrent._btnmenu.Initialize(mostCurrent.activityBA,"btnMenu");
mostCurrent._btnmenu.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject()));
// The menu button takes the right fifth of the screen, from 80% of the width, and is half the
// image height tall; for example, a 1000 px wide screen puts it at x = 800 with width 200.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnmenu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._iv.getHeight()/(double)2));
_fillhtml();
return "";
}
/**
 * Back, Home or Power finishes this screen and starts inner. It always returns false, so
 * HandleKeyDelayed treats the key as not handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_HOME || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_POWER) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._inner.getObject()));
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Paused "+BA.ObjectToString(_userclosed));
return "";
}
public static String  _activity_resume() throws Exception{
// A content height of 0 means nothing is rendered, so the saved page is loaded again; a page that
// is already showing is left as it is.
if (mostCurrent._mywebviewextras.GetContentHeight((android.webkit.WebView)(mostCurrent._webview1.getObject()))==0) { 
mostCurrent._webview1.LoadHtml(BA.ObjectToString(_html));
 };
return "";
}
public static String  _back_click() throws Exception{
// The menu's Back item takes the same path as the Back key, so it leaves to inner.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _btnmenu_click() throws Exception{
// The popup is anchored on the view that raised the click, which is the menu button.
mostCurrent._ac1.Show((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
public static String  _exit_click() throws Exception{
mostCurrent._activity.Finish();
// ExitApplication ends the whole process, not only this screen.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Builds the page for chapter _chapterid in the current language. It updates the settings and
 * reading flags and loads the HTML into webview1.
 */
public static String  _fillhtml() throws Exception{
String _nexttitle = "";
String _prevtitle = "";
String _quote = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _nextcursor = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _prevcursor = null;
_nextcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_prevcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The DoEvents calls in this method let queued UI messages, such as the loading toast, be handled
// during this long synchronous build.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
// Settings.db is opened from the default external folder on first use; the create flag is false,
// so the file must already exist.
if (mostCurrent._inner._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._inner._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.db",anywheresoftware.b4a.keywords.Common.False);};
// A pending inner._scrollpos above 0 is written and then reset to 0; otherwise the current chapter
// ID is written to the same column. For example, scrollpos 0 and chapter 7 store 7. The update has
// no WHERE clause, so every settings row changes.
if (mostCurrent._inner._scrollpos>0) { 
mostCurrent._inner._sql2.ExecNonQuery("update settings set scrollpos ="+BA.NumberToString(mostCurrent._inner._scrollpos));
mostCurrent._inner._scrollpos = (int) (0);
 }else {
mostCurrent._inner._sql2.ExecNonQuery("update settings set scrollpos ="+BA.NumberToString(_chapterid));
 };
// The chapter database named by inner._filename is opened from the same folder on first use.
if (mostCurrent._inner._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._inner._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),mostCurrent._inner._filename,anywheresoftware.b4a.keywords.Common.False);};
// Picks the first row whose ID is at least _chapterid, so a gap in IDs skips forward to the next
// existing chapter instead of showing nothing. For example, with IDs 1, 2 and 5 and _chapterid = 3,
// the row with ID 5 is shown.
mostCurrent._cursor.setObject(mostCurrent._inner._sql1.ExecQuery("SELECT * FROM death where ID>="+BA.NumberToString(_chapterid)+" order by id Limit 1"));
// When nothing is at or past _chapterid (stepped beyond the last row), _chapterid is rolled back to
// the value saved before the step and the query is repeated, so Next on the last chapter stays on
// it.
if (mostCurrent._cursor.getRowCount()==0) { 
_chapterid = _oldchapterid;
mostCurrent._cursor.Close();
mostCurrent._cursor.setObject(mostCurrent._inner._sql1.ExecQuery("SELECT * FROM death where ID>="+BA.NumberToString(_chapterid)+" order by id Limit 1"));
 };
mostCurrent._cursor.setPosition((int) (0));
// _chapterid is resynced to the actual row ID, which can be higher than requested when IDs have
// gaps. Next and Previous then step from the real position.
_chapterid = (int) (Double.parseDouble(mostCurrent._cursor.GetString("ID")));
// Next is the smallest ID above the current one; for IDs 1, 2 and 5 with chapter 2 it is 5. The
// title column follows the language, and with no such row the link text stays empty.
_nextcursor.setObject(mostCurrent._inner._sql1.ExecQuery("Select * from death where id > "+BA.NumberToString(_chapterid)+" order by id Limit 1"));
if (_nextcursor.getRowCount()==0) { 
_nexttitle = "";
 }else {
_nextcursor.setPosition((int) (0));
if ((_lang).equals("Tamil")) { 
_nexttitle = _nextcursor.GetString("Title");
 }else {
_nexttitle = _nextcursor.GetString("Etitle");
 };
 };
_nextcursor.Close();
// Previous is the largest ID below the current one, found the same way in descending order.
_prevcursor.setObject(mostCurrent._inner._sql1.ExecQuery("Select * from death where id < "+BA.NumberToString(_chapterid)+" order by id desc Limit 1"));
if (_prevcursor.getRowCount()==0) { 
_prevtitle = "";
 }else {
_prevcursor.setPosition((int) (0));
if ((_lang).equals("Tamil")) { 
_prevtitle = _prevcursor.GetString("Title");
 }else {
_prevtitle = _prevcursor.GetString("Etitle");
 };
 };
_prevcursor.Close();
// Every reading flag is cleared before the current ID's row is set, so only rows with that ID are
// marked as being read.
mostCurrent._inner._sql1.ExecNonQuery("update death set reading =0");
mostCurrent._inner._sql1.ExecNonQuery("update death set reading =1 where ID="+BA.NumberToString(_chapterid));
// The image name comes from the row; null or empty falls back to a default asset. It is lowercased
// before being placed in the asset path.
mostCurrent._inner._imgpath = mostCurrent._cursor.GetString("path");
if ((_lang).equals("Tamil")) { 
_text = mostCurrent._cursor.GetString("Title");
 }else {
_text = mostCurrent._cursor.GetString("Etitle");
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading "+_text,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
if (mostCurrent._inner._imgpath== null) { 
mostCurrent._inner._imgpath = "";};
if ((mostCurrent._inner._imgpath).equals("")) { 
mostCurrent._inner._imgpath = "3417174.jpg";};
// A null or empty title falls back to a fixed title in the current language, used for both the
// label and the toast.
if (_text== null) { 
_text = "";};
if ((_text).equals("")) { 
if ((_lang).equals("Tamil")) { 
_text = "சித்தர்கள் ";
 }else {
_text = "Sithars";
 };
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._lbltitle.setText(_text);
// _html is restarted on every call, so it only ever holds the latest chapter page.
_html.Initialize();
_html.Append(" ");
_html.Append("<HTML><HEAD><meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\"><style>.fb-like {width:75px; margin:0 auto;}</style></HEAD>");
_html.Append("<Body>");
// The navigation links use the hrefs Previous, Home and Next, which come back through
// _webview1_overrideurl and are matched there by substring.
_html.Append("<table  width='100%' ><tr><td width='25%' align='left'><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Previous"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">"+_prevtitle+"</a></td><td width='50%' align ='center'><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Home"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">Home</a></td><td width='25%' align='right'><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Next"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">"+_nexttitle+"</a></td></tr></table><br>");
anywheresoftware.b4a.keywords.Common.DoEvents();
if ((_lang).equals("Tamil")) { 
_quote = mostCurrent._cursor.GetString("Quote");
 }else {
_quote = mostCurrent._cursor.GetString("EQuote");
 };
// Two newlines are added before every newline becomes <Br>, so "a\nb" turns into "a<Br>b<Br><Br>";
// the custom <blue> and <gr> tags become blue and green font tags.
_quote = _quote+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_quote = _quote.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"<Br>");
_quote = _quote.replace("<blue>","<Font Color = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"Blue"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">");
_quote = _quote.replace("</blue>","</Font>");
_quote = _quote.replace("<gr>","<Font Color = "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"Green"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">");
_quote = _quote.replace("</gr>","</Font>");
// a missing quote ends up as the text "null"; show a placeholder message instead
_quote = _quote.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"Still Working on the content.<br>Sorry for inconvenience.<br> Thanks for Understanding");
// The cursor can be closed here because every column of the chapter row has been read.
mostCurrent._cursor.Close();
mostCurrent._inner._imgpath = mostCurrent._inner._imgpath.toLowerCase();
_html.Append("<center><img src='file:///android_asset/"+mostCurrent._inner._imgpath+"'</img></center><br>");
_html.Append(_quote);
anywheresoftware.b4a.keywords.Common.DoEvents();
// The same navigation row is repeated under the text so it can be reached without scrolling back
// up.
_html.Append("<table  width='100%' ><tr><td width='25%' align='left'><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Previous"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">"+_prevtitle+"</a></td><td width='50%' align ='center'><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Home"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">Home</a></td><td width='25%' align='right'><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Next"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">"+_nexttitle+"</a></td></tr></table><br>");
_html.Append("<div class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"fb-like"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><iframe src="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.facebook.com/plugins/like.php?href=http%3A%2F%2Ffacebook.com/Sampleauthor&amp;layout=button_count&amp;show_faces=True&amp;width=450&amp;action=like&amp;colorscheme=light&amp;height=80"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" scrolling="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"no"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" frameborder="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"border:none; overflow:hidden; width:100%; height:80px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" allowTransparency="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"True"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"></iframe><style>.fbook{position: absolute; font-color:#ddd; top:-1668px; font-size:10;}</style></style><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://facebook.com/Sampleauthor"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"fbook"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">Birthday Secrets</a> <a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.howtoaddlikebutton.com"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"fbook"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">http://www.howtoaddlikebutton.com</a> <style>.fbook-style_map:initreaction=10false_attempt10-border</style><style>closemap"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"init"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"if=fb_connect-start="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"25"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"check_bandwith</style></div>");
// The Donate link is caught by _webview1_overrideurl, which shows a separate donate page.
_html.Append("<center><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Donate"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">Donate</a></center></br></br><br><br>");
_html.Append("<center><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://sampleauthor.example"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">&copy; http://Sampleauthor.example </a></center></br></br>");
_html.Append("</Body></HEAD>");
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.LoadHtml(BA.ObjectToString(_html));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.BringToFront();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.RequestFocus();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made for each new instance; globals is raised before activity_create, which
// initializes these objects.
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._mywebviewextras = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ac1 = new de.amberhome.quickaction.QuickAction();
mostCurrent._cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_text = "";
mostCurrent._iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _next_click() throws Exception{
// The step is saved first so _fillhtml can roll back. Example: last ID 10 and _chapterid 10 go to
// 11, the query finds nothing, and the page stays on 10.
_oldchapterid = _chapterid;
_chapterid = (int) (_chapterid+1);
_fillhtml();
return "";
}
public static String  _prev_click() throws Exception{
// Steps back only while _chapterid is at least 0, to the nearest lower ID, so a gap in IDs is
// crossed. With no lower row it steps by one and the ID-at-or-above query stays on the first
// chapter.
if (_chapterid>-1) { 
_oldchapterid = _chapterid;
// Example: with IDs 1, 2 and 5 and _chapterid 5 the result is 2. With _chapterid 1 there is no
// lower row, so ifnull gives 0 and _fillhtml's ID >= 0 query shows row 1 again.
_chapterid = (int) (Double.parseDouble(mostCurrent._inner._sql1.ExecQuerySingleResult2("SELECT ifnull(max(ID), ?) FROM death where ID < ?",new String[]{BA.NumberToString(_chapterid-1),BA.NumberToString(_chapterid)})));
 };
_fillhtml();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process; the empty _lang makes the first activity_create choose Tamil.
_oldchapterid = 0;
_chapterid = 0;
_lang = "";
_html = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_donatehtml = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
return "";
}
public static String  _webview1_longclick() throws Exception{
// Long clicks are only logged.
anywheresoftware.b4a.keywords.Common.Log("Do nothing");
return "";
}
/**
 * Matches the URL by case-sensitive substring in this order, and the first match wins, so a URL
 * holding both Home and Next goes Home. It returns true for every handled case and false for any
 * other URL.
 */
public static boolean  _webview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
anywheresoftware.b4a.keywords.Common.Log(_url);
if (_url.indexOf("Home")>-1) { 
_back_click();
 }else if(_url.indexOf("Next")>-1) { 
_next_click();
 }else if(_url.indexOf("Prev")>-1) { 
_prev_click();
 }else if(_url.indexOf("sampleauthor.example")>-1) { 
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(_pi.OpenBrowser("http://Sampleauthor.example")));
 }else if(_url.indexOf("/sampleauthor")>-1) { 
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(_pi.OpenBrowser("http://Facebook.com/Sampleauthor")));
 }else if(_url.indexOf("Close")>-1) { 
// Close comes from the donate page and restores the saved chapter page without querying the
// database again.
mostCurrent._webview1.LoadHtml(BA.ObjectToString(_html));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.BringToFront();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.RequestFocus();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }else if(_url.indexOf("Donate")>-1) { 
// The donate page is built in its own buffer, leaving _html untouched so Close can bring the
// chapter back.
_donatehtml.Initialize();
_donatehtml.Append("<html><head><title>Test Page</title></head><body><p>Thank you for donating for noble cause. May Peace be upon you</p>");
_donatehtml.Append("<form action='https://www.paypal.com/cgi-bin/webscr' method='post' target='_top'><input type='hidden' name='cmd' value='_s-xclick'><input type='hidden' name='hosted_button_id' value='YOUR_HOSTED_BUTTON_ID'>");
_donatehtml.Append("<table><tr><td><input Type='hidden' name='on0' value='Donating'>Donating</td></tr><tr><td><select name='os0'>");
_donatehtml.Append("<option value='Very Minimal'>Very Minimal $1.00 USD</option><option value='Minimal'>Minimal $2.00 USD</option><option value='Average'>Average $5.00 USD</option>");
_donatehtml.Append("<option value='Good'>Good $10.00 USD</option><option value='Happy'>Happy $25.00 USD</option><option value='Excellent'>Excellent $100.00 USD</option></select> </td></tr></table>");
_donatehtml.Append("<input Type='hidden' name='currency_code' value='USD'></br></br></br><input type='image' src='file:///android_asset/btn_donatecc_lg.gif' border='0' name='submit' alt='PayPal – The safer, easier way to pay online.'>");
_donatehtml.Append("</form></br>You can also do the payment online or offline to any of the bank accounts below.");
_donatehtml.Append("</br></br>(1)<strong>State Bank of India, Ganapathy, Coimbatore</strong><br>     Account Name:SAMPLE ACCOUNT HOLDER<br>     Account No. : 00000000000000000<br>     IFSC Code: XXXX0000000");
_donatehtml.Append("</br></br>(2)<strong>ICICI Bank, Avinashi Road, Coimbatore, TamilNadu</strong><br>    Account Name:SAMPLE ACCOUNT HOLDER<br>    Account No. : 000000000000<br>   IFSC Code : XXXX0000000");
_donatehtml.Append("</br></br>(3)<strong>HDFC Bank, Vadavalli, Coimbatore</strong><br>     Account Name:SAMPLE ACCOUNT HOLDER<br>     Account No. : 00000000000000<br>     IFSC Code: XXXX0000000");
_donatehtml.Append("</br></br><center><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"Close"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">Close</a></br></br></br></br></center></body></Html>");
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.LoadHtml(BA.ObjectToString(_donatehtml));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.BringToFront();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._webview1.RequestFocus();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}
