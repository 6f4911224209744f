/*
 * Runs a dice-rolling screen on the B4A runtime. The lifecycle code first builds a process-wide
 * BA. Once the root layout has a measured size, it builds a per-window BA and raises the
 * "globals", "activity_create" and "activity_resume" events, which land in the underscore-prefixed
 * static methods below. _activity_create restores eight settings from dice.txt in internal
 * storage, sizes every view from the screen size, fills the texts by system language, loads two
 * sounds and adds an ad banner. Each roll goes through _roll_dice, which picks face values, draws
 * them through _set_dice, scatters the dice and animates them in from a random screen edge. Each
 * settings control writes its static flag and calls _save_data at once, and all view access goes
 * through mostCurrent, which onPause sets to null.
 */
package samf.cdice;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Holds two kinds of state. Static fields such as processBA, the settings flags and the dice
 * values live for the whole process and outlive a recreated window. Instance fields such as
 * layout, activityBA, _activity and the view wrappers belong to one window. The event methods
 * further down are static and reach the current window's views only through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance created or resumed most recently; onPause sets it to null, so the static event
	 * methods that dereference it rely on running while a window is active.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured width; a WaitForLayout posted again
	 * after that point returns without calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process finishes; it decides whether onCreate
	 * builds processBA and is passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of this class and of shake are set up
     * once per process, even though afterFirstLayout calls it on every creation.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by setContentView; WaitForLayout pins its first measured size into its
	 * layout params before any B4A code runs.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime object created only on the first onCreate of the process; event
	 * raising, pause state and activity results all go through it, so it must exist before any
	 * other method here runs.
	 */
	public static BA processBA;
    /**
     * Per-window runtime object, null until afterFirstLayout; onResume uses that null to tell a
     * creation still waiting for layout apart from a real resume.
     */
    BA activityBA;
    /**
     * Wrapper of this window passed to key events; onPause treats null as a creation that never
     * reached afterFirstLayout and raises nothing.
     */
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem; null means no item was added, and onCreateOptionsMenu then
     * returns false so no menu appears.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it; being weak, it never keeps a closed window in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA, registers this class's event subs
		// with loadHtSubs and records the display density used for dip conversions; later
		// creations reuse that processBA.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "samf.cdice", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test skips the case where the remembered reference is this same
			// object.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        // The title feature has to be requested before setContentView below, because the platform
        // rejects requestFeature once content is set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Cleared so nothing reaches the previous window's BA through the shared process object
        // until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root layout has no size yet, so B4A setup waits: WaitForLayout is polled on the main
		// handler every 5 ms until the layout has been measured.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls until the root layout has a nonzero width, then copies the measured width and height
	 * into its layout params so they stay at that first measurement, and hands over to
	 * afterFirstLayout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// A repeated post that arrives after layout has already finished does nothing.
			if (afterFirstLayout)
				return;
			// Width 0 means no layout pass has happened; the runnable re-posts itself, so for
			// example a pass that finishes after 12 ms is seen on the third poll.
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
	 * Finishes creation once sizes are known. It builds activityBA, publishes it through the
	 * shared process object, runs the globals, raises activity_create with the first-time flag and
	 * then, if this is still the current instance, acts as the first resume, since onResume posted
	 * nothing while activityBA was null.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "samf.cdice", "main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run once per process, while the "globals" event runs on every creation;
        // it replaces all view wrappers and resets every flag before activity_create reloads the
        // settings from the file.
        initializeProcessGlobals();
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raised with isFirst as its argument, so _activity_create sees true only in the first
        // window of the process; isFirst is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while create ran, the resume part belongs to that
		// instance and is skipped here.
		if (this != mostCurrent)
			return;
        // onResume ran before activityBA existed and posted nothing, so the first activity_resume
        // is raised here; _activity_resume then starts the accelerometer that _activity_create
        // initialized.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Invoked by reflection so the build still links against platform levels below Honeycomb.
				// It rebuilds the options menu with items added during create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items exist tells the platform to show no menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added by title alone, so two items with the same title both appear.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
				    // Items go in the action bar when there is space.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the B4A locale, so an item with event name "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	/**
	 * Carries one item's event name; a click raises <name>_click with the item title as sender and
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached once per instance on the first key event, so subExists is not queried on every key
     * press; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When an activity_keypress sub exists it decides: a true or null result consumes the key,
		// while a false result lets back close the window here and sends any other key to the
		// default handling. Without the sub, every key goes to the default handling.
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same pattern for key release: a true or null result from activity_keyup consumes the
		// key, and anything else falls through to the default handling.
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent so later getIntent calls see it; no B4A event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the window is paused before its first layout, so no pause
        // event is raised for a creation that never ran.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is true when the window is closing for good, for example after back, and
        // false for a pause such as switching apps; _activity_pause receives it as its userclosed
        // argument.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here static event code must not touch views until the next onResume or onCreate
        // sets mostCurrent again.
        mostCurrent = null;
        // Only a window that may come back is remembered, so the next onCreate can finish it if a
        // new instance appears instead.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// With the reference dropped, a later onCreate finds nothing to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after the
        	// platform finishes resuming; ResumeMessage rechecks that this instance is still
        	// current at that time.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds its target weakly, so a queued message never keeps a closed window alive, and does
     * nothing if another instance or none is current when it runs, for example when a pause came
     * between post and run.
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
            Common.Log("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwarded unchanged to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, _globals, on every window creation.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Sets up the process globals of this class and of shake; a checked exception is wrapped
	 * unchecked, so it propagates out of afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				shake._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * True from an onCreate or onResume until the next onPause.
	 */
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Two-letter language code of the default locale, read in _activity_create; only "de" selects the
 * German texts.
 */
public static String _lang_set = "";
/**
 * The persisted settings start here; they are static so they outlive a window, and _save_data
 * writes them to the file in a fixed order.
 */
public static boolean _shake_flag = false;
public static boolean _sound_flag = false;
public static boolean _show_lb_flag = false;
/**
 * Background index, 0 to 6, matching both the cases of _set_bg and the order of the _bg_set_sp
 * entries.
 */
public static int _selected_bg = 0;
/**
 * Dice-set index, 0 to 3, matching both the sets of _set_dice and the order of the _dice_set_sp
 * entries.
 */
public static int _selected_dice = 0;
/**
 * Cheat mode: when true, a touch on one of the twelve edge panels fixes the result instead of
 * rolling randomly.
 */
public static boolean _use_fake_bt_flag = false;
/**
 * Whether the twelve edge panels are tinted (true) or fully transparent (false).
 */
public static boolean _show_fake_bt_flag = false;
/**
 * True shows two dice and makes the panels and the label work with sums; false uses die 1 alone.
 */
public static boolean _dice_set_2_flag = false;
public static boolean _bt_visible_flag = false;
/**
 * Scratch list shared by _load_data and _save_data; position i holds setting i of the file.
 */
public anywheresoftware.b4a.objects.collections.List _save_list = null;
public flm.b4a.animationplus.AnimationPlusWrapper _d1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _d2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _d1_t = null;
public flm.b4a.animationplus.AnimationPlusWrapper _d2_t = null;
/**
 * Face values of the last roll, 1 to 6; they are static so a change of dice set can redraw the
 * current faces without a new roll.
 */
public static int _dice_1_value = 0;
public static int _dice_2_value = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by Load in _activity_create: _sound_1 plays on each roll when sound is on,
 * and _sound_2 plays on the settings button.
 */
public static int _sound_1 = 0;
public static int _sound_2 = 0;
/**
 * Accelerometer source; while listening between resume and pause, its readings arrive as the
 * sensor_sensorchanged event.
 */
public anywheresoftware.b4a.phone.Phone.PhoneSensors _sensor = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Twelve touch panels: _pn_1 to _pn_6 form the left column and _pn_7 to _pn_12 the right column,
 * each a sixth of the screen high, and a touch on panel n passes n to _roll_dice.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pn_1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_settings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_bg = null;
/**
 * Middle strip between the two columns; a touch there always rolls randomly.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pn_random = null;
public anywheresoftware.b4a.objects.PanelWrapper _dice_1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dice_2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _use_fake_bt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _show_fake_bt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _dice_set_2 = null;
/**
 * Main settings panel (_settings_bg_1) and cheat settings panel (_settings_bg_2); both are hidden
 * at start and opened from _pn_settings.
 */
public anywheresoftware.b4a.objects.PanelWrapper _settings_bg_1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _settings_bg_2 = null;
/**
 * Shows the face or the sum of the last roll while _show_lb_flag is set.
 */
public anywheresoftware.b4a.objects.LabelWrapper _value_lb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _sound_ck = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _show_lb_ck = null;
public anywheresoftware.b4a.objects.LabelWrapper _dice_set_lb = null;
public anywheresoftware.b4a.objects.LabelWrapper _background_set_lb = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _dice_set_sp = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _bg_set_sp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _shake_ck = null;
public samf.cdice.shake _shake = null;
public static String  _activity_create(boolean _firstTime) throws Exception{
// dice.txt exists after any earlier run, because the else branch writes it on the first start.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dice.txt")) { 
_load_data();
 }else {
// defaults on first start
_sound_flag = anywheresoftware.b4a.keywords.Common.True;
_dice_set_2_flag = anywheresoftware.b4a.keywords.Common.True;
_show_lb_flag = anywheresoftware.b4a.keywords.Common.True;
_save_data();
 };
// read the system language
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_lang_set = String.valueOf(_r.RunMethod("getLanguage"));
// Order matters here: _layout_init loads the "main" layout into the view wrappers that _ui_init
// and _lang_init then configure.
_layout_init();
_ui_init();
_lang_init();
// Both sounds are loaded before the first _roll_dice below, which may play _sound_1.
mostCurrent._sp.Initialize((int) (3));
_sound_1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dice.mp3");
_sound_2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep.wav");
// The sensor object is new on every creation, so it is set up each time; listening starts and
// stops in resume and pause.
mostCurrent._sensor.Initialize(anywheresoftware.b4a.phone.Phone.PhoneSensors.TYPE_ACCELEROMETER);
// Only the first window of the process sets the callback name in shake; later windows leave that
// static value as it is.
if (_firstTime==anywheresoftware.b4a.keywords.Common.True) { 
shake._callbackactivity = "Main";
 };
// Initial random roll, so the screen shows dice as soon as it opens; the button number 0 is
// ignored because the random flag is true.
_roll_dice((int) (0),anywheresoftware.b4a.keywords.Common.True);
// The banner is 320 by 50 dip, built with the per-window BA and the event prefix "Ad".
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
// Placed after AddView so its pixel size is known: bottom edge, horizontally centred. For example,
// a 1000 by 1800 screen with a 480 by 75 banner gives top 1725 and left 260.
mostCurrent._adview1.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._adview1.getHeight()));
mostCurrent._adview1.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-(mostCurrent._adview1.getWidth()/(double)2)));
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops accelerometer updates while the window is not in the foreground; with _activity_resume,
// listening is limited to the resumed window.
mostCurrent._sensor.StopListening(processBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Listens under the event prefix "sensor", so readings arrive at _sensor_sensorchanged; runs after
// _activity_create, which initialized the sensor.
mostCurrent._sensor.StartListening(processBA,"sensor");
return "";
}
public static String  _bg_set_sp_itemclick(int _position,Object _value) throws Exception{
// The spinner position is used directly as the background index, because _lang_init adds the seven
// names in the same order as the cases of _set_bg.
_selected_bg = _position;
_set_bg(_position);
_save_data();
return "";
}
/**
 * Tints or clears the twelve edge panels and the middle strip without hiding them: even when fully
 * transparent they stay in place, and their touch handlers still run.
 */
public static String  _bt_visible(boolean _flag_param) throws Exception{
if (_flag_param==anywheresoftware.b4a.keywords.Common.True) { 
// True alternates two shades down each column, with odd-numbered panels grey and even-numbered
// ones black; the middle strip gets a more opaque black.
mostCurrent._pn_1.setColor(((int)0x99333333));
mostCurrent._pn_2.setColor(((int)0x99000000));
mostCurrent._pn_3.setColor(((int)0x99333333));
mostCurrent._pn_4.setColor(((int)0x99000000));
mostCurrent._pn_5.setColor(((int)0x99333333));
mostCurrent._pn_6.setColor(((int)0x99000000));
mostCurrent._pn_7.setColor(((int)0x99333333));
mostCurrent._pn_8.setColor(((int)0x99000000));
mostCurrent._pn_9.setColor(((int)0x99333333));
mostCurrent._pn_10.setColor(((int)0x99000000));
mostCurrent._pn_11.setColor(((int)0x99333333));
mostCurrent._pn_12.setColor(((int)0x99000000));
mostCurrent._pn_random.setColor(((int)0xbb000000));
 }else 
{if (_flag_param==anywheresoftware.b4a.keywords.Common.False) { 
// fully transparent, the cheat buttons are hidden
mostCurrent._pn_1.setColor(((int)0x00515151));
mostCurrent._pn_2.setColor(((int)0x00515151));
mostCurrent._pn_3.setColor(((int)0x00515151));
mostCurrent._pn_4.setColor(((int)0x00515151));
mostCurrent._pn_5.setColor(((int)0x00515151));
mostCurrent._pn_6.setColor(((int)0x00515151));
mostCurrent._pn_7.setColor(((int)0x00515151));
mostCurrent._pn_8.setColor(((int)0x00515151));
mostCurrent._pn_9.setColor(((int)0x00515151));
mostCurrent._pn_10.setColor(((int)0x00515151));
mostCurrent._pn_11.setColor(((int)0x00515151));
mostCurrent._pn_12.setColor(((int)0x00515151));
mostCurrent._pn_random.setColor(((int)0x00515151));
 }}
;
return "";
}
public static String  _dice_set_2_checkedchange(boolean _checked) throws Exception{
// Shows or hides die 2 at once; the next roll decides whether its animation runs and whether the
// label shows a sum.
mostCurrent._dice_2.setVisible(_checked);
_dice_set_2_flag = _checked;
_save_data();
return "";
}
public static String  _dice_set_sp_itemclick(int _position,Object _value) throws Exception{
_selected_dice = _position;
// Redraws the current faces with the new set right away, so the change is visible without a roll.
_set_dice(_position,_dice_1_value,_dice_2_value);
_save_data();
return "";
}
/**
 * Runs on every window creation, before _activity_create. It resets every flag and value to false
 * or 0 and replaces all view wrappers with new ones, so _activity_create has to reload the
 * settings from the file, and LoadLayout fills the new wrappers.
 */
public static String  _globals() throws Exception{
// A new list replaces any list left by an earlier window.
mostCurrent._save_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._save_list.Initialize();
_lang_set = "";
_shake_flag = false;
_sound_flag = false;
_show_lb_flag = false;
_selected_bg = 0;
_selected_dice = 0;
_use_fake_bt_flag = false;
_show_fake_bt_flag = false;
_dice_set_2_flag = false;
_bt_visible_flag = false;
mostCurrent._d1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._d2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._d1_t = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._d2_t = new flm.b4a.animationplus.AnimationPlusWrapper();
_dice_1_value = 0;
_dice_2_value = 0;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_sound_1 = 0;
_sound_2 = 0;
mostCurrent._sensor = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pn_1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_settings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_random = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dice_1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dice_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._use_fake_bt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._show_fake_bt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dice_set_2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._settings_bg_1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._settings_bg_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._value_lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sound_ck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._show_lb_ck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dice_set_lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._background_set_lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dice_set_sp = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._bg_set_sp = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._shake_ck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
public static String  _lang_init() throws Exception{
// Index 0 is the "de" match; any other language takes the English default branch.
switch (BA.switchObjectToInt(_lang_set,"de")) {
case 0:
mostCurrent._dice_set_2.setText((Object)("2 Würfel"));
mostCurrent._show_fake_bt.setText((Object)("Cheat Knöpfe sichtbar"));
mostCurrent._use_fake_bt.setText((Object)("Cheat-Modus aktivieren"));
mostCurrent._sound_ck.setText((Object)("Ton abspielen"));
mostCurrent._show_lb_ck.setText((Object)("Würfelsumme anzeigen"));
mostCurrent._dice_set_lb.setText((Object)("Würfelset wählen:"));
mostCurrent._background_set_lb.setText((Object)("Hintergrund wählen:"));
mostCurrent._shake_ck.setText((Object)("Würfeln durch schütteln"));
// Seven background names in the order of the cases of _set_bg, 0 to 6; the English list below
// keeps the same order.
mostCurrent._bg_set_sp.Add("Gras");
mostCurrent._bg_set_sp.Add("Holz");
mostCurrent._bg_set_sp.Add("Würfel");
mostCurrent._bg_set_sp.Add("Laub");
mostCurrent._bg_set_sp.Add("Licht");
mostCurrent._bg_set_sp.Add("Nacht");
mostCurrent._bg_set_sp.Add("Stein");
// Four dice-set names in the order of the indices of _set_dice, 0 to 3.
mostCurrent._dice_set_sp.Add("Weiß");
mostCurrent._dice_set_sp.Add("Schwarz");
mostCurrent._dice_set_sp.Add("Blau");
mostCurrent._dice_set_sp.Add("Grün");
 break;
default:
mostCurrent._dice_set_2.setText((Object)("2 Dice"));
mostCurrent._show_fake_bt.setText((Object)("Cheat buttons visible"));
mostCurrent._use_fake_bt.setText((Object)("Enable cheat mode"));
mostCurrent._sound_ck.setText((Object)("Play Sound"));
mostCurrent._show_lb_ck.setText((Object)("show sum of dice"));
mostCurrent._dice_set_lb.setText((Object)("Choose Dice:"));
mostCurrent._background_set_lb.setText((Object)("Choose Background:"));
mostCurrent._shake_ck.setText((Object)("react on shake"));
mostCurrent._bg_set_sp.Add("Grass");
mostCurrent._bg_set_sp.Add("Wood");
mostCurrent._bg_set_sp.Add("Cube");
mostCurrent._bg_set_sp.Add("leaves");
mostCurrent._bg_set_sp.Add("light");
mostCurrent._bg_set_sp.Add("Night");
mostCurrent._bg_set_sp.Add("Stone");
mostCurrent._dice_set_sp.Add("White");
mostCurrent._dice_set_sp.Add("Black");
mostCurrent._dice_set_sp.Add("Blue");
mostCurrent._dice_set_sp.Add("Green");
 break;
}
;
return "";
}
public static String  _layout_init() throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Example: width 1000, height 1800 gives button_width 150, random_width 700, button_height 300,
// dice_size 230, settings_width 900.
int _button_width = (int) ((mostCurrent._activity.getWidth()/(double)100)*15);
int _random_width = (int) ((mostCurrent._activity.getWidth()/(double)100)*70);
int _button_height = (int) (mostCurrent._activity.getHeight()/(double)6);
int _dice_size = (int) ((mostCurrent._activity.getWidth()/(double)100)*23);
int _settings_width = (int) ((mostCurrent._activity.getWidth()/(double)100)*90);
// The background panel covers the whole screen.
mostCurrent._pn_bg.setWidth(mostCurrent._activity.getWidth());
mostCurrent._pn_bg.setHeight(mostCurrent._activity.getHeight());
mostCurrent._pn_bg.setLeft((int) (0));
mostCurrent._pn_bg.setTop((int) (0));
mostCurrent._dice_1.setWidth(_dice_size);
mostCurrent._dice_1.setHeight(_dice_size);
// The two dice start side by side, touching at the horizontal centre; on the example screen, die 1
// spans 270 to 500 and die 2 spans 500 to 730, both at top 900.
mostCurrent._dice_1.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-mostCurrent._dice_1.getWidth()));
mostCurrent._dice_1.setTop((int) ((mostCurrent._activity.getHeight()/(double)2)));
mostCurrent._dice_2.setWidth(_dice_size);
mostCurrent._dice_2.setHeight(_dice_size);
mostCurrent._dice_2.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)));
mostCurrent._dice_2.setTop((int) ((mostCurrent._activity.getHeight()/(double)2)));
mostCurrent._pn_settings.setWidth(_button_width);
mostCurrent._pn_settings.setHeight(_button_width);
// The settings button is a square of button_width centred at the top, for example left 425 for a
// width of 1000.
mostCurrent._pn_settings.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-mostCurrent._pn_settings.getWidth()/(double)2));
mostCurrent._pn_settings.setTop((int) (0));
mostCurrent._settings_bg_1.setWidth(_settings_width);
mostCurrent._settings_bg_1.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-mostCurrent._settings_bg_1.getWidth()/(double)2));
// Both settings panels start at half the button's height, so they overlap its lower half, for
// example top 75.
mostCurrent._settings_bg_1.setTop((int) ((mostCurrent._pn_settings.getHeight()/(double)2)));
// Each control takes 90 percent of the panel width with a 5 percent left margin, for example 810
// wide at left 45 in a 900 panel, and stacks below the previous one by its top plus height.
mostCurrent._dice_set_2.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._dice_set_2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._dice_set_2.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._dice_set_2.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._sound_ck.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._sound_ck.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._sound_ck.setLeft((int) (((mostCurrent._settings_bg_1.getWidth()/(double)100)*5)));
mostCurrent._sound_ck.setTop((int) (mostCurrent._dice_set_2.getTop()+mostCurrent._dice_set_2.getHeight()));
mostCurrent._show_lb_ck.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._show_lb_ck.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._show_lb_ck.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._show_lb_ck.setTop((int) (mostCurrent._sound_ck.getTop()+mostCurrent._sound_ck.getHeight()));
mostCurrent._shake_ck.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._shake_ck.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._shake_ck.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._shake_ck.setTop((int) (mostCurrent._show_lb_ck.getTop()+mostCurrent._show_lb_ck.getHeight()));
mostCurrent._dice_set_lb.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._dice_set_lb.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._dice_set_lb.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._dice_set_lb.setTop((int) (mostCurrent._shake_ck.getTop()+mostCurrent._shake_ck.getHeight()));
mostCurrent._dice_set_sp.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._dice_set_sp.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._dice_set_sp.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._dice_set_sp.setTop((int) (mostCurrent._dice_set_lb.getTop()+mostCurrent._dice_set_lb.getHeight()));
mostCurrent._background_set_lb.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._background_set_lb.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._background_set_lb.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._background_set_lb.setTop((int) (mostCurrent._dice_set_sp.getTop()+mostCurrent._dice_set_sp.getHeight()));
mostCurrent._bg_set_sp.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._bg_set_sp.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._bg_set_sp.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._bg_set_sp.setTop((int) (mostCurrent._background_set_lb.getTop()+mostCurrent._background_set_lb.getHeight()));
// The panel height is set last, from the lowest control plus 10 dip: tops at 10, 50, 90, 130, 170,
// 200, 240 and 270 dip end at 310 dip, giving 320 dip.
mostCurrent._settings_bg_1.setHeight((int) (mostCurrent._bg_set_sp.getTop()+mostCurrent._bg_set_sp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._settings_bg_2.setWidth(_settings_width);
mostCurrent._settings_bg_2.setLeft((int) ((mostCurrent._activity.getWidth()/(double)2)-mostCurrent._settings_bg_2.getWidth()/(double)2));
mostCurrent._settings_bg_2.setTop((int) ((mostCurrent._pn_settings.getHeight()/(double)2)));
// The cheat controls use settings_bg_1's width; both panels share the width settings_width.
mostCurrent._use_fake_bt.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._use_fake_bt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._use_fake_bt.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._use_fake_bt.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._show_fake_bt.setWidth((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*90));
mostCurrent._show_fake_bt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._show_fake_bt.setLeft((int) ((mostCurrent._settings_bg_1.getWidth()/(double)100)*5));
mostCurrent._show_fake_bt.setTop((int) (mostCurrent._use_fake_bt.getTop()+mostCurrent._use_fake_bt.getHeight()));
// Cheat panel: two 40 dip rows from 10 dip end at 90 dip, giving a height of 100 dip.
mostCurrent._settings_bg_2.setHeight((int) (mostCurrent._show_fake_bt.getTop()+mostCurrent._show_fake_bt.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The middle strip starts right of the left column and spans 70 percent, which leaves exactly the
// 15 percent right column, for example 150 to 850.
mostCurrent._pn_random.setWidth(_random_width);
mostCurrent._pn_random.setHeight(mostCurrent._activity.getHeight());
mostCurrent._pn_random.setLeft(_button_width);
mostCurrent._pn_random.setTop((int) (0));
mostCurrent._value_lb.setWidth(mostCurrent._activity.getWidth());
// The label covers the full width and a quarter of the height from the screen's middle down, for
// example 900 to 1350.
mostCurrent._value_lb.setHeight((int) (mostCurrent._activity.getHeight()/(double)4));
mostCurrent._value_lb.setLeft((int) (0));
mostCurrent._value_lb.setTop((int) (mostCurrent._activity.getHeight()/(double)2));
// Left column: six panels at x 0, each placed below the previous one, for example tops 0, 300, up
// to 1500 with height 300, filling the screen height up to int truncation.
mostCurrent._pn_1.setWidth(_button_width);
mostCurrent._pn_1.setHeight(_button_height);
mostCurrent._pn_1.setLeft((int) (0));
mostCurrent._pn_1.setTop((int) (0));
mostCurrent._pn_2.setWidth(_button_width);
mostCurrent._pn_2.setHeight(_button_height);
mostCurrent._pn_2.setLeft((int) (0));
mostCurrent._pn_2.setTop((int) (mostCurrent._pn_1.getTop()+mostCurrent._pn_1.getHeight()));
mostCurrent._pn_3.setWidth(_button_width);
mostCurrent._pn_3.setHeight(_button_height);
mostCurrent._pn_3.setLeft((int) (0));
mostCurrent._pn_3.setTop((int) (mostCurrent._pn_2.getTop()+mostCurrent._pn_2.getHeight()));
mostCurrent._pn_4.setWidth(_button_width);
mostCurrent._pn_4.setHeight(_button_height);
mostCurrent._pn_4.setLeft((int) (0));
mostCurrent._pn_4.setTop((int) (mostCurrent._pn_3.getTop()+mostCurrent._pn_3.getHeight()));
mostCurrent._pn_5.setWidth(_button_width);
mostCurrent._pn_5.setHeight(_button_height);
mostCurrent._pn_5.setLeft((int) (0));
mostCurrent._pn_5.setTop((int) (mostCurrent._pn_4.getTop()+mostCurrent._pn_4.getHeight()));
mostCurrent._pn_6.setWidth(_button_width);
mostCurrent._pn_6.setHeight(_button_height);
mostCurrent._pn_6.setLeft((int) (0));
mostCurrent._pn_6.setTop((int) (mostCurrent._pn_5.getTop()+mostCurrent._pn_5.getHeight()));
mostCurrent._pn_7.setWidth(_button_width);
mostCurrent._pn_7.setHeight(_button_height);
// Right column: the same six rows at x = width - button_width, for example 850.
mostCurrent._pn_7.setLeft((int) (mostCurrent._activity.getWidth()-_button_width));
mostCurrent._pn_7.setTop((int) (0));
mostCurrent._pn_8.setWidth(_button_width);
mostCurrent._pn_8.setHeight(_button_height);
mostCurrent._pn_8.setLeft((int) (mostCurrent._activity.getWidth()-_button_width));
mostCurrent._pn_8.setTop((int) (mostCurrent._pn_7.getTop()+mostCurrent._pn_7.getHeight()));
mostCurrent._pn_9.setWidth(_button_width);
mostCurrent._pn_9.setHeight(_button_height);
mostCurrent._pn_9.setLeft((int) (mostCurrent._activity.getWidth()-_button_width));
mostCurrent._pn_9.setTop((int) (mostCurrent._pn_8.getTop()+mostCurrent._pn_8.getHeight()));
mostCurrent._pn_10.setWidth(_button_width);
mostCurrent._pn_10.setHeight(_button_height);
mostCurrent._pn_10.setLeft((int) (mostCurrent._activity.getWidth()-_button_width));
mostCurrent._pn_10.setTop((int) (mostCurrent._pn_9.getTop()+mostCurrent._pn_9.getHeight()));
mostCurrent._pn_11.setWidth(_button_width);
mostCurrent._pn_11.setHeight(_button_height);
mostCurrent._pn_11.setLeft((int) (mostCurrent._activity.getWidth()-_button_width));
mostCurrent._pn_11.setTop((int) (mostCurrent._pn_10.getTop()+mostCurrent._pn_10.getHeight()));
mostCurrent._pn_12.setWidth(_button_width);
mostCurrent._pn_12.setHeight(_button_height);
mostCurrent._pn_12.setLeft((int) (mostCurrent._activity.getWidth()-_button_width));
mostCurrent._pn_12.setTop((int) (mostCurrent._pn_11.getTop()+mostCurrent._pn_11.getHeight()));
return "";
}
public static String  _load_data() throws Exception{
int _items = 0;
mostCurrent._save_list.Clear();
// ReadList returns the saved lines as the list, and each entry is converted by its position: 0 two
// dice, 1 sound, 2 show sum, 3 cheat mode, 4 cheat buttons visible, 5 background, 6 dice set, 7
// shake.
mostCurrent._save_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dice.txt");
_items = mostCurrent._save_list.getSize();
// missing entries are written back with their current values
if (_items>0) { 
// For example, a file of three lines sets the first three flags; because entries 3 to 7 are
// missing, all eight values are then rewritten five times, and the missing settings keep their
// reset values from _globals.
_dice_set_2_flag = BA.ObjectToBoolean(mostCurrent._save_list.Get((int) (0)));
 }else {
_save_data();
 };
if (_items>1) { 
_sound_flag = BA.ObjectToBoolean(mostCurrent._save_list.Get((int) (1)));
 }else {
_save_data();
 };
if (_items>2) { 
_show_lb_flag = BA.ObjectToBoolean(mostCurrent._save_list.Get((int) (2)));
 }else {
_save_data();
 };
if (_items>3) { 
_use_fake_bt_flag = BA.ObjectToBoolean(mostCurrent._save_list.Get((int) (3)));
 }else {
_save_data();
 };
if (_items>4) { 
_show_fake_bt_flag = BA.ObjectToBoolean(mostCurrent._save_list.Get((int) (4)));
 }else {
_save_data();
 };
if (_items>5) { 
// Numbers come back as text; ObjectToNumber converts them and the cast truncates to int.
_selected_bg = (int) (BA.ObjectToNumber(mostCurrent._save_list.Get((int) (5))));
 }else {
_save_data();
 };
if (_items>6) { 
_selected_dice = (int) (BA.ObjectToNumber(mostCurrent._save_list.Get((int) (6))));
 }else {
_save_data();
 };
if (_items>7) { 
_shake_flag = BA.ObjectToBoolean(mostCurrent._save_list.Get((int) (7)));
 }else {
_save_data();
 };
return "";
}
public static String  _pn_1_touch(int _action,float _x,float _y) throws Exception{
// Rolls on touch-down only, so the result appears as the finger lands; the up action matches case
// 1 and does nothing, and other actions such as move match neither case.
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode, with two dice the result is random because no pair sums to 1, and with one die
// the face is 1.
_roll_dice((int) (1),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_10_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 10 with two dice, face 4 with one die.
_roll_dice((int) (10),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_11_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 11 with two dice, face 5 with one die.
_roll_dice((int) (11),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_12_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 12 with two dice, face 6 with one die.
_roll_dice((int) (12),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_2_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 2 with two dice, face 2 with one die.
_roll_dice((int) (2),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_3_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 3 with two dice, face 3 with one die.
_roll_dice((int) (3),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_4_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 4 with two dice, face 4 with one die.
_roll_dice((int) (4),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_5_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 5 with two dice, face 5 with one die.
_roll_dice((int) (5),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_6_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 6 with two dice, face 6 with one die.
_roll_dice((int) (6),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_7_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 7 with two dice, face 1 with one die.
_roll_dice((int) (7),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_8_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 8 with two dice, face 2 with one die.
_roll_dice((int) (8),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_9_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// In cheat mode: sum 9 with two dice, face 3 with one die.
_roll_dice((int) (9),anywheresoftware.b4a.keywords.Common.False);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_random_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
// The random flag is true, so the roll is random even in cheat mode, and the button number 1 is
// ignored.
_roll_dice((int) (1),anywheresoftware.b4a.keywords.Common.True);
 break;
}
case 1: {
 break;
}
}
;
return "";
}
public static String  _pn_settings_click() throws Exception{
mostCurrent._sp.Play(_sound_2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
// Toggle: when both panels are hidden it opens the main panel and shows the exit icon; when either
// panel is open, including the cheat panel, it closes both and restores the settings icon.
if (mostCurrent._settings_bg_1.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._settings_bg_2.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._settings_bg_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pn_settings.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()));
 }else {
mostCurrent._settings_bg_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settings_bg_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pn_settings.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.png").getObject()));
 };
return "";
}
public static String  _pn_settings_longclick() throws Exception{
// long click opens the cheat settings
mostCurrent._pn_settings.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()));
// The main panel is hidden first so only the cheat panel shows; the next click then takes the
// closing branch of _pn_settings_click.
mostCurrent._settings_bg_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settings_bg_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sp.Play(_sound_2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
return "";
}
/**
 * Has no process globals to set; initializeProcessGlobals still calls it once per process.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * _button_number 1 to 12 is the cheat target and is used only when cheat mode is on and
 * _random_flag is false.
 */
public static String  _roll_dice(int _button_number,boolean _random_flag) throws Exception{
int _distance1 = 0;
int _distance2 = 0;
int _d1_t_left = 0;
int _d1_t_top = 0;
int _duration_t = 0;
// _sound_1 plays at the start of every roll while sound is on, including the initial roll from
// _activity_create and rolls from a shake.
if (_sound_flag==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_sound_1,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
if (_use_fake_bt_flag==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd(1, 7) returns 1 to 6 because its upper bound is exclusive; both dice are rolled even when
// only die 1 is shown.
_dice_1_value = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
_dice_2_value = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
 }else if(_use_fake_bt_flag==anywheresoftware.b4a.keywords.Common.True) { 
if (_random_flag==anywheresoftware.b4a.keywords.Common.True) { 
_dice_1_value = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
_dice_2_value = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
 }else {
// cheat mode: the button number is the sum with two dice, buttons 7-12 give 1-6 with one die
switch (_button_number) {
case 1: {
// No pair of faces sums to 1, so with two dice this button rolls randomly.
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
_dice_1_value = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
_dice_2_value = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
 }else {
// With one die only _dice_1_value changes; die 2 keeps its last value but stays hidden.
_dice_1_value = (int) (1);
 };
 break;
}
case 2: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
_dice_1_value = (int) (1);
_dice_2_value = (int) (1);
 }else {
_dice_1_value = (int) (2);
 };
 break;
}
case 3: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
_dice_1_value = (int) (1);
_dice_2_value = (int) (2);
 }else {
_dice_1_value = (int) (3);
 };
 break;
}
case 4: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
// Rnd(0, 2) picks one of the two pairs that sum to 4 with equal chance; in every fixed pair, die 1
// gets the smaller or equal face.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))) {
case 0: {
_dice_1_value = (int) (1);
_dice_2_value = (int) (3);
 break;
}
case 1: {
_dice_1_value = (int) (2);
_dice_2_value = (int) (2);
 break;
}
}
;
 }else {
_dice_1_value = (int) (4);
 };
 break;
}
case 5: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))) {
case 0: {
_dice_1_value = (int) (1);
_dice_2_value = (int) (4);
 break;
}
case 1: {
_dice_1_value = (int) (2);
_dice_2_value = (int) (3);
 break;
}
}
;
 }else {
_dice_1_value = (int) (5);
 };
 break;
}
case 6: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
// Three pairs sum to 6, and Rnd(0, 3) picks among them with equal chance.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))) {
case 0: {
_dice_1_value = (int) (1);
_dice_2_value = (int) (5);
 break;
}
case 1: {
_dice_1_value = (int) (2);
_dice_2_value = (int) (4);
 break;
}
case 2: {
_dice_1_value = (int) (3);
_dice_2_value = (int) (3);
 break;
}
}
;
 }else {
_dice_1_value = (int) (6);
 };
 break;
}
case 7: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
// Three pairs sum to 7: 1 and 6, 2 and 5, 3 and 4.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))) {
case 0: {
_dice_1_value = (int) (1);
_dice_2_value = (int) (6);
 break;
}
case 1: {
_dice_1_value = (int) (2);
_dice_2_value = (int) (5);
 break;
}
case 2: {
_dice_1_value = (int) (3);
_dice_2_value = (int) (4);
 break;
}
}
;
 }else {
_dice_1_value = (int) (1);
 };
 break;
}
case 8: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))) {
case 0: {
_dice_1_value = (int) (2);
_dice_2_value = (int) (6);
 break;
}
case 1: {
_dice_1_value = (int) (3);
_dice_2_value = (int) (5);
 break;
}
case 2: {
_dice_1_value = (int) (4);
_dice_2_value = (int) (4);
 break;
}
}
;
 }else {
_dice_1_value = (int) (2);
 };
 break;
}
case 9: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
// Two pairs sum to 9, chosen with equal chance.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))) {
case 0: {
_dice_1_value = (int) (3);
_dice_2_value = (int) (6);
 break;
}
case 1: {
_dice_1_value = (int) (4);
_dice_2_value = (int) (5);
 break;
}
}
;
 }else {
_dice_1_value = (int) (3);
 };
 break;
}
case 10: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))) {
case 0: {
_dice_1_value = (int) (4);
_dice_2_value = (int) (6);
 break;
}
case 1: {
_dice_1_value = (int) (5);
_dice_2_value = (int) (5);
 break;
}
}
;
 }else {
_dice_1_value = (int) (4);
 };
 break;
}
case 11: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
// Only one pair, 5 and 6, sums to 11, so no random choice is needed.
_dice_1_value = (int) (5);
_dice_2_value = (int) (6);
 }else {
_dice_1_value = (int) (5);
 };
 break;
}
case 12: {
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
_dice_1_value = (int) (6);
_dice_2_value = (int) (6);
 }else {
_dice_1_value = (int) (6);
 };
 break;
}
}
;
 };
 };
// With the label on, two dice show their sum, for example 3 and 4 show 7, and one die shows its
// face; with it off, the text keeps the last value written.
if (_show_lb_flag==anywheresoftware.b4a.keywords.Common.True) { 
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._value_lb.setText((Object)(_dice_1_value+_dice_2_value));
 }else {
mostCurrent._value_lb.setText((Object)(_dice_1_value));
 };
 };
// The new faces are drawn with the current dice set before the dice are moved.
_set_dice(_selected_dice,_dice_1_value,_dice_2_value);
// Die 1 lands at least 20 dip from the left, top and right edges, and its top stays below height
// minus two die heights minus 20 dip, leaving about one die height free above the bottom edge. For
// the example screen at density 1 this gives left 20 to 749 and top 20 to 1329.
mostCurrent._dice_1.setLeft(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._activity.getWidth()-mostCurrent._dice_1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._dice_1.setTop(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._activity.getHeight()-mostCurrent._dice_1.getHeight()*2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
// This first position of die 2 is always replaced whenever the die width is nonzero, because
// _distance1 starts at 0 and the loop below therefore runs at least once.
mostCurrent._dice_2.setLeft(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._activity.getWidth()-mostCurrent._dice_1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._dice_2.setTop(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._activity.getHeight()-mostCurrent._dice_1.getHeight()*2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
// place the second die until it lies between 1.5 and 3 die widths from the first
while (_distance1<mostCurrent._dice_1.getWidth()*1.5 || _distance1>mostCurrent._dice_1.getWidth()*3) {
mostCurrent._dice_2.setLeft(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._activity.getWidth()-mostCurrent._dice_1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._dice_2.setTop(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._activity.getHeight()-mostCurrent._dice_1.getHeight()*2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
// Distance is measured between the two top-left corners. For example, with a 230 pixel die it must
// lie between 345 and 690, and a position 300 right and 200 down gives about 360, which ends the
// loop.
_distance1 = (int) (anywheresoftware.b4a.keywords.Common.Sqrt((mostCurrent._dice_1.getLeft()-mostCurrent._dice_2.getLeft())*(mostCurrent._dice_1.getLeft()-mostCurrent._dice_2.getLeft())+(mostCurrent._dice_1.getTop()-mostCurrent._dice_2.getTop())*(mostCurrent._dice_1.getTop()-mostCurrent._dice_2.getTop())));
 }
;
// start offset of the throw animation
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))) {
case 0: {
// An offset of -(left + width) puts die 1's left edge at -width, just off screen; for example,
// left 300 and width 230 give -530. The vertical offset is random, between just above the screen
// and a third of the way down.
_d1_t_left = (int) (((mostCurrent._dice_1.getLeft()+mostCurrent._dice_1.getWidth())*-1));
_d1_t_top = (int) (anywheresoftware.b4a.keywords.Common.Rnd(((mostCurrent._dice_1.getTop()+mostCurrent._dice_1.getWidth())*-1),(int) (mostCurrent._activity.getHeight()/(double)3-mostCurrent._dice_1.getTop())));
 break;
}
case 1: {
// An offset of width - left puts die 1's left edge on the right screen edge, for example 1000 -
// 300 = 700.
_d1_t_left = (int) ((mostCurrent._activity.getWidth()-mostCurrent._dice_1.getLeft()));
_d1_t_top = (int) (anywheresoftware.b4a.keywords.Common.Rnd(((mostCurrent._dice_1.getTop()+mostCurrent._dice_1.getWidth())*-1),(int) (mostCurrent._activity.getHeight()/(double)3-mostCurrent._dice_1.getTop())));
 break;
}
case 2: {
// From above: the horizontal offset is random across the screen, and the vertical offset puts the
// die just above the top edge.
_d1_t_left = (int) (anywheresoftware.b4a.keywords.Common.Rnd(((mostCurrent._dice_1.getLeft()+mostCurrent._dice_1.getWidth())*-1),(int) (mostCurrent._activity.getWidth()-mostCurrent._dice_1.getLeft())));
_d1_t_top = (int) (((mostCurrent._dice_1.getTop()+mostCurrent._dice_1.getWidth())*-1));
 break;
}
case 3: {
_d1_t_left = (int) (anywheresoftware.b4a.keywords.Common.Rnd(((mostCurrent._dice_1.getLeft()+mostCurrent._dice_1.getWidth())*-1),(int) (mostCurrent._activity.getWidth()-mostCurrent._dice_1.getLeft())));
// An offset of height - top starts die 1 at the bottom edge of the screen.
_d1_t_top = (int) (mostCurrent._activity.getHeight()-mostCurrent._dice_1.getTop());
 break;
}
default: {
_d1_t_left = 0;
_d1_t_top = 0;
 break;
}
}
;
_distance1 = (int) (anywheresoftware.b4a.keywords.Common.Sqrt((mostCurrent._dice_1.getLeft()-_d1_t_left)*(mostCurrent._dice_1.getLeft()-_d1_t_left)+(mostCurrent._dice_1.getTop()-_d1_t_top)*(mostCurrent._dice_1.getTop()-_d1_t_top)));
_distance2 = (int) (anywheresoftware.b4a.keywords.Common.Sqrt((mostCurrent._dice_2.getLeft()-_d1_t_left)*(mostCurrent._dice_2.getLeft()-_d1_t_left)+(mostCurrent._dice_2.getTop()-_d1_t_top)*(mostCurrent._dice_2.getTop()-_d1_t_top)));
// Both dice get the same offset, taken from die 1's position, and animate from there to their own
// resting place at offset 0, 0, so they fly in together from one direction.
mostCurrent._d2_t.InitializeTranslate(mostCurrent.activityBA,"",(float) (_d1_t_left),(float) (_d1_t_top),(float) (0),(float) (0));
mostCurrent._d1_t.InitializeTranslate(mostCurrent.activityBA,"",(float) (_d1_t_left),(float) (_d1_t_top),(float) (0),(float) (0));
mostCurrent._dice_1.setTag((Object)(mostCurrent._d1_t.getObject()));
mostCurrent._dice_2.setTag((Object)(mostCurrent._d2_t.getObject()));
mostCurrent._d1_t.SetInterpolator(7);
mostCurrent._d2_t.SetInterpolator(7);
// One duration of 500 to 699 ms is shared by both animations, so the dice land at the same moment.
_duration_t = anywheresoftware.b4a.keywords.Common.Rnd((int) (500),(int) (700));
mostCurrent._d1_t.setDuration(_duration_t);
mostCurrent._d1_t.setRepeatCount((int) (0));
mostCurrent._d2_t.setDuration(_duration_t);
mostCurrent._d2_t.setRepeatCount((int) (0));
mostCurrent._d1_t.Start((android.view.View)(mostCurrent._dice_1.getObject()));
// Die 2 animates only when two dice are shown; when hidden, it still moves to its new position.
if (_dice_set_2_flag==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._d2_t.Start((android.view.View)(mostCurrent._dice_2.getObject()));
 };
return "";
}
public static String  _save_data() throws Exception{
// Every setting change rewrites the whole file with all eight values, in the index order
// _load_data reads, and each value is stored as its text form.
mostCurrent._save_list.Clear();
mostCurrent._save_list.Add((Object)(_dice_set_2_flag));
mostCurrent._save_list.Add((Object)(_sound_flag));
mostCurrent._save_list.Add((Object)(_show_lb_flag));
mostCurrent._save_list.Add((Object)(_use_fake_bt_flag));
mostCurrent._save_list.Add((Object)(_show_fake_bt_flag));
mostCurrent._save_list.Add((Object)(_selected_bg));
mostCurrent._save_list.Add((Object)(_selected_dice));
mostCurrent._save_list.Add((Object)(_shake_flag));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dice.txt",mostCurrent._save_list);
return "";
}
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
// Receives each accelerometer reading while listening and passes the values, with this window's
// BA, to shake.
shake._handlesensorevent(mostCurrent.activityBA,_values);
return "";
}
public static String  _set_bg(int _background_selected) throws Exception{
// Positions 0 to 6 map to bg_1.jpg to bg_7.jpg in the assets, for example 3 to bg_4.jpg; any other
// value leaves the background as it was.
switch (_background_selected) {
case 0:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_1.jpg").getObject()));
 break;
case 1:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_2.jpg").getObject()));
 break;
case 2:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_3.jpg").getObject()));
 break;
case 3:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_4.jpg").getObject()));
 break;
case 4:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_5.jpg").getObject()));
 break;
case 5:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_6.jpg").getObject()));
 break;
case 6:
mostCurrent._pn_bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_7.jpg").getObject()));
 break;
}
return "";
}
public static String  _set_dice(int _dice_selected,int _value_dice_1,int _value_dice_2) throws Exception{
// image files are named <value>_<dice set + 1>.png
if (_dice_selected==0) { 
switch (_value_dice_1) {
case 1:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_1.png").getObject()));
 break;
case 2:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_1.png").getObject()));
 break;
case 3:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_1.png").getObject()));
 break;
case 4:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_1.png").getObject()));
 break;
case 5:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_1.png").getObject()));
 break;
case 6:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_1.png").getObject()));
 break;
}
switch (_value_dice_2) {
case 1:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_1.png").getObject()));
 break;
case 2:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_1.png").getObject()));
 break;
case 3:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_1.png").getObject()));
 break;
case 4:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_1.png").getObject()));
 break;
case 5:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_1.png").getObject()));
 break;
case 6:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_1.png").getObject()));
 break;
}
 };
if (_dice_selected==1) { 
switch (_value_dice_1) {
case 1:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_2.png").getObject()));
 break;
case 2:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_2.png").getObject()));
 break;
case 3:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_2.png").getObject()));
 break;
case 4:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_2.png").getObject()));
 break;
case 5:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_2.png").getObject()));
 break;
case 6:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_2.png").getObject()));
 break;
}
switch (_value_dice_2) {
case 1:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_2.png").getObject()));
 break;
case 2:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_2.png").getObject()));
 break;
case 3:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_2.png").getObject()));
 break;
case 4:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_2.png").getObject()));
 break;
case 5:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_2.png").getObject()));
 break;
case 6:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_2.png").getObject()));
 break;
}
 };
if (_dice_selected==2) { 
switch (_value_dice_1) {
case 1:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_3.png").getObject()));
 break;
case 2:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_3.png").getObject()));
 break;
case 3:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_3.png").getObject()));
 break;
case 4:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_3.png").getObject()));
 break;
case 5:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_3.png").getObject()));
 break;
case 6:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_3.png").getObject()));
 break;
}
switch (_value_dice_2) {
case 1:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_3.png").getObject()));
 break;
case 2:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_3.png").getObject()));
 break;
case 3:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_3.png").getObject()));
 break;
case 4:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_3.png").getObject()));
 break;
case 5:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_3.png").getObject()));
 break;
case 6:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_3.png").getObject()));
 break;
}
 };
if (_dice_selected==3) { 
switch (_value_dice_1) {
case 1:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_4.png").getObject()));
 break;
case 2:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_4.png").getObject()));
 break;
case 3:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_4.png").getObject()));
 break;
case 4:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_4.png").getObject()));
 break;
case 5:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_4.png").getObject()));
 break;
case 6:
mostCurrent._dice_1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_4.png").getObject()));
 break;
}
switch (_value_dice_2) {
case 1:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1_4.png").getObject()));
 break;
case 2:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2_4.png").getObject()));
 break;
case 3:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3_4.png").getObject()));
 break;
case 4:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4_4.png").getObject()));
 break;
case 5:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5_4.png").getObject()));
 break;
case 6:
mostCurrent._dice_2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6_4.png").getObject()));
 break;
}
 };
return "";
}
public static String  _shake_ck_checkedchange(boolean _checked) throws Exception{
// Only stores the choice; sensor readings keep arriving while the window is resumed, and
// _shakeevent checks this flag.
_shake_flag = _checked;
_save_data();
return "";
}
public static String  _shakeevent() throws Exception{
// Rolls randomly on a shake, and only when the shake setting is on; cheat targets never apply to
// this roll.
if (_shake_flag==anywheresoftware.b4a.keywords.Common.True) { 
_roll_dice((int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _show_fake_bt_checkedchange(boolean _checked) throws Exception{
// Retints the panels at once; cheat mode is a separate flag, so transparent panels still fix the
// result when it is on.
_bt_visible(_checked);
_show_fake_bt_flag = _checked;
_save_data();
return "";
}
public static String  _show_lb_ck_checkedchange(boolean _checked) throws Exception{
_show_lb_flag = _checked;
// Hides or shows the label at once; rolls update its text only while the flag is on.
mostCurrent._value_lb.setVisible(_checked);
_save_data();
return "";
}
public static String  _sound_ck_checkedchange(boolean _checked) throws Exception{
// Read only by _roll_dice, so it takes effect on the next roll.
_sound_flag = _checked;
_save_data();
return "";
}
public static String  _ui_init() throws Exception{
// Pushes the loaded settings into the freshly loaded views and hides both settings panels; it runs
// before _lang_init adds the spinner entries.
_bt_visible(_show_fake_bt_flag);
mostCurrent._settings_bg_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settings_bg_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dice_2.setVisible(_dice_set_2_flag);
_set_bg(_selected_bg);
mostCurrent._dice_set_2.setChecked(_dice_set_2_flag);
mostCurrent._sound_ck.setChecked(_sound_flag);
mostCurrent._show_lb_ck.setChecked(_show_lb_flag);
mostCurrent._use_fake_bt.setChecked(_use_fake_bt_flag);
mostCurrent._show_fake_bt.setChecked(_show_fake_bt_flag);
mostCurrent._dice_set_sp.setSelectedIndex(_selected_dice);
mostCurrent._bg_set_sp.setSelectedIndex(_selected_bg);
mostCurrent._shake_ck.setChecked(_shake_flag);
return "";
}
public static String  _use_fake_bt_checkedchange(boolean _checked) throws Exception{
// Only stores the flag; _roll_dice reads it on the next touch of an edge panel.
_use_fake_bt_flag = _checked;
_save_data();
return "";
}
}
