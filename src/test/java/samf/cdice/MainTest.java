/*
 * Drives main under Robolectric as a user would and checks the results. Each test first resets
 * main's static process state and registers a shadow accelerometer, then calls start(), which
 * builds the activity and idles the main looper until the first layout. The helpers touch and
 * click views, pick spinner items and send accelerometer events. Results are read from main's
 * static dice values, view backgrounds compared pixel by pixel with asset bitmaps, the dice.txt
 * settings file, SoundPool playbacks counted by path, and log lines with the tag B4A. Helpers that
 * read app only work after start().
 */
package samf.cdice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/** The jobs of main as the app runs them under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The same instance is added to the sensor manager in newProcess and set as the sensor of
	 * every built event, so listeners registered for it receive those events.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	/**
	 * Kept so tests can pause, resume and destroy the activity after start().
	 */
	private ActivityController<main> controller;
	private main app;

	@Before
	public void newProcess() throws Exception {
		// Robolectric keeps main's statics from one test to the next: set them as a new process has them.
		main.isFirst = true;
		// Without these resets a test would inherit the previous test's process BA and activity.
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		// processGlobalsRun is private, so it is cleared through reflection.
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.setBoolean(null, false);
		shadowOf(sensors()).addSensor(accelerometer);
	}

	/** Creates main and runs the main looper until it has been created and resumed. */
	private void start() {
		// setup() runs create, start and resume, but work posted to the paused main looper only
		// runs while the loop idles it in 5 ms steps.
		controller = Robolectric.buildActivity(main.class).setup();
		while (!main.afterFirstLayout)
			idle(5);
		app = controller.get();
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Line order, as the tests show it: two dice, sound, sum label, cheat mode, cheat buttons
	 * visible, background index, dice set index, shake.
	 */
	private List<String> settingsFile() throws Exception {
		return Files.readAllLines(new File(app.getFilesDir(), "dice.txt").toPath());
	}

	private void writeSettingsFile(String... lines) throws Exception {
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dice.txt").toPath(), Arrays.asList(lines));
	}

	private void touch(ViewWrapper<?> panel) {
		// The event goes straight to the panel's touch listener, which PanelWrapper sets only when
		// main has a NAME_touch sub.
		panel.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	private void click(ViewWrapper<?> view) {
		// Panels get this as NAME_click, and a check box toggles and raises NAME_checkedchange.
		view.getObject().performClick();
	}

	/** Picks an item of a spinner of the open settings as the user would. */
	private void pick(ViewWrapper<?> spinner, int position) {
		// Opens the settings first, as settingsClickOpensThenClosesTheSettings shows a click on
		// pn_settings does.
		click(app._pn_settings);
		((android.widget.Spinner) spinner.getObject()).setSelection(position);
		// The spinner posts onItemSelected to the looper, and SpinnerWrapper raises itemclick only
		// for a position that differs from its last one.
		idle(100);
	}

	private boolean shows(ViewWrapper<?> view, String asset) throws Exception {
		try (InputStream in = app.getAssets().open(asset)) {
			// Throws ClassCastException if the background is a colour rather than a bitmap.
			return ((BitmapDrawable) view.getObject().getBackground()).getBitmap().sameAs(BitmapFactory.decodeStream(in));
		}
	}

	private int color(ViewWrapper<?> panel) {
		return ((ColorDrawable) panel.getObject().getBackground()).getColor();
	}

	private String label() {
		return app._value_lb.getObject().getText().toString();
	}

	private int played(String sound) {
		// SoundPoolWrapper.Load copies an asset sound into the cache folder and loads it by that
		// path, so playbacks are counted under that path.
		return shadowOf(app._sp.getObject()).getPathPlaybacks(new File(app.getCacheDir(), sound).getPath()).size();
	}

	private void shake(float x, float y, float z) {
		// Only listeners registered for this sensor receive the event.
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, z }).build(),
				accelerometer);
	}

	private boolean logged(String text) {
		// Common.Log writes every message under the tag B4A.
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(line -> line.msg.contains(text));
	}

	/** Where the first die's throw starts, as an offset from its place. */
	private float[] throwStart() {
		Animation throwIn = app._dice_1.getObject().getAnimation();
		// An animation must be initialized before getTransformation; the zero sizes are enough
		// because only the translation offset is read.
		throwIn.initialize(0, 0, 0, 0);
		Transformation start = new Transformation();
		// An animation that has not started takes the given time as its start time, so time 0
		// yields the first frame.
		throwIn.getTransformation(0, start);
		float[] values = new float[9];
		start.getMatrix().getValues(values);
		return new float[] { values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y] };
	}

	/** Whether the action rolls: each roll starts a new throw animation on the first die. */
	private boolean rolls(Runnable action) {
		Animation before = app._dice_1.getObject().getAnimation();
		action.run();
		// Compares by identity: only a newly set animation object counts as a roll.
		return app._dice_1.getObject().getAnimation() != before;
	}

	@Test
	public void startWritesTheDefaultsShowsARollAndPlacesTheBanner() throws Exception {
		start();
		assertTrue(logged("Create, isFirst = true") && logged("Resume"));
		// The defaults are two dice, sound on, sum shown, cheat mode off, cheat buttons hidden,
		// background 0, dice set 0 and shake off.
		assertEquals(Arrays.asList("true", "true", "true", "false", "false", "0", "0", "false"), settingsFile());
		assertEquals(app._activity.getWidth() * 70 / 100, app._pn_random.getObject().getWidth());
		assertEquals(String.valueOf(main._dice_1_value + main._dice_2_value), label());
		assertTrue(shows(app._dice_1, main._dice_1_value + "_1.png"));
		assertSame(app._activity.getObject(), app._adview1.getObject().getParent());
		// The banner sits at the bottom edge and is centred, so its left gap times two plus its
		// width equals the screen width.
		assertEquals(app._activity.getHeight(), app._adview1.getTop() + app._adview1.getHeight());
		assertEquals(app._activity.getWidth(), 2 * app._adview1.getLeft() + app._adview1.getWidth());
	}

	@Test
	public void touchingTheMiddleRollsEachValueOfTheSet() throws Exception {
		start();
		Set<Integer> seen = new HashSet<Integer>();
		int width = app._activity.getWidth(), height = app._activity.getHeight(), size = app._dice_1.getWidth();
		// 400 draws make it all but certain that every face shows: a given face is missed with
		// probability (5/6)^400, about 2e-32.
		for (int i = 0; i < 200; i++) {
			touch(app._pn_random);
			seen.add(main._dice_1_value);
			seen.add(main._dice_2_value);
			// the throw flies in from beyond an edge of the screen
			float[] start = throwStart();
			float left = app._dice_1.getLeft() + start[0], top = app._dice_1.getTop() + start[1];
			// The die's whole square, of side size, starts outside the screen on at least one
			// side.
			assertTrue(left + size <= 0 || left >= width || top + size <= 0 || top >= height);
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6)), seen);
		assertEquals(String.valueOf(main._dice_1_value + main._dice_2_value), label());
		assertTrue(shows(app._dice_1, main._dice_1_value + "_1.png"));
		assertTrue(shows(app._dice_2, main._dice_2_value + "_1.png"));
	}

	@Test
	public void cheatPanelsGiveTheirNumberOnlyInCheatMode() throws Exception {
		start();
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 20; i++) {
			touch(app._pn_12);
			seen.add(main._dice_1_value + main._dice_2_value);
		}
		// Outside cheat mode, twenty touches should give more than one sum.
		assertTrue(seen.size() > 1);
		click(app._use_fake_bt);
		assertEquals("true", settingsFile().get(3));
		touch(app._pn_7);
		assertEquals(7, main._dice_1_value + main._dice_2_value);
		touch(app._pn_12);
		assertEquals(Arrays.asList(6, 6), Arrays.asList(main._dice_1_value, main._dice_2_value));
		click(app._dice_set_2);
		touch(app._pn_9);
		// With one die, pn_9 gives a single value of 3.
		assertEquals(3, main._dice_1_value);
		assertEquals("3", label());
	}

	@Test
	public void settingsClickOpensThenClosesTheSettings() throws Exception {
		start();
		click(app._pn_settings);
		assertTrue(app._settings_bg_1.getVisible());
		assertTrue(shows(app._pn_settings, "exit.png"));
		// Opening the settings plays beep.wav once.
		assertEquals(1, played("beep.wav"));
		click(app._pn_settings);
		assertFalse(app._settings_bg_1.getVisible());
		assertTrue(shows(app._pn_settings, "settings.png"));
	}

	@Test
	public void settingsLongClickOpensTheCheatSettings() throws Exception {
		start();
		app._pn_settings.getObject().performLongClick();
		assertTrue(app._settings_bg_2.getVisible());
		assertFalse(app._settings_bg_1.getVisible());
		assertTrue(shows(app._pn_settings, "exit.png"));
		click(app._pn_settings);
		assertFalse(app._settings_bg_2.getVisible());
	}

	@Test
	public void oneDieHidesTheSecondAndAnimatesOnlyTheFirst() throws Exception {
		start();
		touch(app._pn_random);
		assertTrue(app._dice_2.getObject().getAnimation() instanceof TranslateAnimation);
		click(app._dice_set_2);
		assertFalse(app._dice_2.getVisible());
		assertEquals("false", settingsFile().get(0));
		// Clears the earlier throw so that the null check below shows whether this roll animated
		// the hidden die.
		app._dice_2.getObject().clearAnimation();
		touch(app._pn_random);
		assertTrue(app._dice_1.getObject().getAnimation() instanceof TranslateAnimation);
		assertNull(app._dice_2.getObject().getAnimation());
		assertEquals(String.valueOf(main._dice_1_value), label());
	}

	@Test
	public void rollSoundPlaysOnlyWithSoundOn() throws Exception {
		start();
		touch(app._pn_random);
		// One roll with two dice plays dice.mp3 twice, and with sound off the count stays at 2.
		assertEquals(2, played("dice.mp3"));
		click(app._sound_ck);
		assertEquals("false", settingsFile().get(1));
		touch(app._pn_random);
		assertEquals(2, played("dice.mp3"));
	}

	@Test
	public void sumLabelCanBeHidden() throws Exception {
		start();
		click(app._show_lb_ck);
		assertFalse(app._value_lb.getVisible());
		assertEquals("false", settingsFile().get(2));
	}

	@Test
	public void diceSetPickRedrawsTheValuesInTheSet() throws Exception {
		start();
		int before = main._dice_1_value;
		pick(app._dice_set_sp, 2);
		assertEquals(before, main._dice_1_value);
		assertTrue(shows(app._dice_1, before + "_3.png"));
		assertEquals("2", settingsFile().get(6));
	}

	@Test
	public void backgroundPickShowsTheBackground() throws Exception {
		start();
		assertTrue(shows(app._pn_bg, "bg_1.jpg"));
		pick(app._bg_set_sp, 6);
		assertTrue(shows(app._pn_bg, "bg_7.jpg"));
		assertEquals("6", settingsFile().get(5));
	}

	@Test
	public void cheatButtonsAreTintedWhenVisible() throws Exception {
		start();
		// Shifting the colour right by 24 leaves its alpha, and 0 means fully transparent.
		assertEquals(0, color(app._pn_1) >>> 24);
		click(app._show_fake_bt);
		assertEquals(0x99333333, color(app._pn_1));
		assertEquals(0x99000000, color(app._pn_12));
		assertEquals("true", settingsFile().get(4));
		click(app._show_fake_bt);
		assertEquals(0, color(app._pn_12) >>> 24);
	}

	@Test
	public void strongShakeRollsOnceWhenTheSettingIsOn() throws Exception {
		start();
		// 30 / 9.81 is about 3.06 g, over the 2 g threshold, but the shake setting is still off.
		assertFalse(rolls(() -> shake(0, 30, 0)));
		// 1500 ms is longer than shake's 1000 ms pause, so the shake above cannot block the next
		// one.
		idle(1500);
		click(app._shake_ck);
		assertEquals("true", settingsFile().get(7));
		// Gravity alone gives exactly 1 g, which is not above 2.
		assertFalse(rolls(() -> shake(0, 0, SensorManager.GRAVITY_EARTH)));
		assertTrue(rolls(() -> shake(0, 30, 0)));
		// This comes within 1000 ms of the last counted shake, so it is ignored.
		assertFalse(rolls(() -> shake(30, 0, 0)));
		idle(1500);
		assertTrue(rolls(() -> shake(30, 0, 0)));
	}

	@Test
	public void newStartRestoresTheSettings() throws Exception {
		// Background index 3 should show bg_4.jpg, and dice set 2 should use the _3.png images.
		writeSettingsFile("false", "false", "false", "true", "true", "3", "2", "true");
		start();
		assertFalse(app._dice_set_2.getObject().isChecked() || app._sound_ck.getObject().isChecked()
				|| app._show_lb_ck.getObject().isChecked());
		assertTrue(app._use_fake_bt.getObject().isChecked() && app._show_fake_bt.getObject().isChecked()
				&& app._shake_ck.getObject().isChecked());
		assertFalse(app._dice_2.getVisible());
		assertEquals(0x99333333, color(app._pn_1));
		assertTrue(shows(app._pn_bg, "bg_4.jpg"));
		assertTrue(shows(app._dice_1, main._dice_1_value + "_3.png"));
		assertEquals(2, app._dice_set_sp.getObject().getSelectedItemPosition());
		assertEquals(3, app._bg_set_sp.getObject().getSelectedItemPosition());
	}

	@Test
	public void shortSettingsFileGetsTheMissingEntries() throws Exception {
		// The three given lines are kept and the other five are filled with the defaults.
		writeSettingsFile("false", "true", "false");
		start();
		assertEquals(Arrays.asList("false", "true", "false", "false", "false", "0", "0", "false"), settingsFile());
	}

	@Test
	@Config(qualifiers = "de")
	public void germanSystemGetsGermanTexts() throws Exception {
		start();
		assertEquals("2 Würfel", app._dice_set_2.getObject().getText().toString());
		assertEquals("Weiß", app._dice_set_sp.getObject().getItemAtPosition(0));
		assertEquals("Stein", app._bg_set_sp.getObject().getItemAtPosition(6));
	}

	@Test
	public void sensorListensOnlyWhileResumed() throws Exception {
		start();
		assertFalse(shadowOf(sensors()).getListeners().isEmpty());
		controller.pause();
		assertTrue(shadowOf(sensors()).getListeners().isEmpty());
		// BA drops events while the shared paused flag is set, so a touch while paused does not
		// roll.
		assertFalse(rolls(() -> touch(app._pn_random)));
		controller.resume();
		// Resuming posts work to the looper, so it must be idled before the listener is back.
		idle(5);
		assertFalse(shadowOf(sensors()).getListeners().isEmpty());
	}

	@Test
	public void backClosesAndANewCreationWorksAsTheFirst() throws Exception {
		start();
		click(app._shake_ck);
		main first = app;
		// The back key needs both down and up events.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(first.isFinishing());
		controller.pause().stop().destroy();
		// newProcess is not run again, so the statics carry over and main logs isFirst = false.
		// The shake setting comes back from the file written at the click above.
		start();
		assertNotSame(first, app);
		assertTrue(logged("Create, isFirst = false"));
		assertTrue(app._shake_ck.getObject().isChecked());
		assertTrue(rolls(() -> touch(app._pn_random)));
		assertTrue(rolls(() -> shake(0, 30, 0)));
	}
}
