// Stand-in for the B4A core runtime: the check box, which raises NAME_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		@Override
		public void innerInitialize(final BA ba, final String eventName, CheckBox view) {
			super.innerInitialize(ba, eventName, view);
			view.setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, eventName + "_checkedchange", checked));
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
