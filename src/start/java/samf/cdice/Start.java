package samf.cdice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric is the app's host here. This builds samf.cdice.main, runs the main looper
 * until the activity has been created and resumed, then prints the app's log lines and what the
 * screen shows. Run by the README's start command; it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Robolectric.buildActivity(main.class).setup();
		while (!main.afterFirstLayout)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println(item.msg);
		main app = main.mostCurrent;
		System.out.println("dice: " + main._dice_1_value + " " + main._dice_2_value);
		System.out.println("sum label: " + app._value_lb.getObject().getText());
		for (CheckBox box : new CheckBox[] { app._dice_set_2.getObject(), app._sound_ck.getObject(),
				app._show_lb_ck.getObject(), app._shake_ck.getObject(), app._use_fake_bt.getObject(),
				app._show_fake_bt.getObject() })
			System.out.println("setting: [" + (box.isChecked() ? "x" : " ") + "] " + box.getText());
		System.out.println("setting: " + app._dice_set_lb.getObject().getText());
		System.out.println("setting: " + app._background_set_lb.getObject().getText());
		for (Spinner spinner : new Spinner[] { app._dice_set_sp.getObject(), app._bg_set_sp.getObject() })
			System.out.println("spinner: " + spinner.getSelectedItem());
	}
}
