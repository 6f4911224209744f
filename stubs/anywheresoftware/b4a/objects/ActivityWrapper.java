// Stand-in for the B4A core runtime: the activity as the app's code sees it, its root layout.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	public ActivityWrapper(BA ba, String name) {
		innerInitialize(ba, name, ba.vg);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.leftMargin = left;
		params.topMargin = top;
		getObject().addView(view, params);
	}

	/** Adds the views of res/layout/NAME and binds each to the field of the activity named after
	 * it (pn_1 to _pn_1), whose events then go by that name. */
	public void LoadLayout(String name, BA ba) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, getObject(), true);
		bind(ba, getObject());
	}

	@SuppressWarnings("unchecked")
	private static void bind(BA ba, ViewGroup group) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View view = group.getChildAt(i);
			if (view.getId() == View.NO_ID)
				continue;
			String name = view.getResources().getResourceEntryName(view.getId());
			((ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).innerInitialize(ba,
					name, view);
			if (view instanceof ViewGroup)
				bind(ba, (ViewGroup) view);
		}
	}
}
