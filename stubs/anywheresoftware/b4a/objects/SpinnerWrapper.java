// Stand-in for the B4A core runtime: a spinner of texts. It raises NAME_itemclick(position,
// value) when the user picks an item; neither its first selection nor setSelectedIndex does.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;
	private int selected;

	@Override
	public void innerInitialize(final BA ba, final String eventName, Spinner view) {
		super.innerInitialize(ba, eventName, view);
		items = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(items);
		view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if (position == selected)
					return;
				selected = position;
				ba.raiseEvent(parent, eventName + "_itemclick", position, items.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		items.add(item);
	}

	public void setSelectedIndex(int index) {
		selected = index;
		getObject().setSelection(index);
	}
}
