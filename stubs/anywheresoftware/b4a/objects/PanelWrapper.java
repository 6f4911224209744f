// Stand-in for the B4A core runtime: a panel. It raises NAME_touch(action, x, y) where that sub
// exists, else NAME_click and NAME_longclick.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, ViewGroup view) {
		super.innerInitialize(ba, eventName, view);
		if (ba.subExists(eventName + "_touch")) {
			view.setOnTouchListener((v, e) -> {
				ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			});
			return;
		}
		view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
		view.setOnLongClickListener(v -> {
			ba.raiseEvent(v, eventName + "_longclick");
			return true;
		});
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
