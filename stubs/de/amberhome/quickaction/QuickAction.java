/* Stand-in for the QuickAction add-on library, written from this app's calls: a popup bar of the
 * items at the anchor view; picking one closes it and raises eventName_Click(index, id). */
package de.amberhome.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class QuickAction {
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	private BA ba;
	private String event;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_click";
	}

	public void AddActionItem(ActionItem item) {
		items.add(item);
	}

	/** This bar has no arrow track to animate. */
	public void setAnimateTrack(boolean animate) {
	}

	public void Show(View anchor) {
		Context context = anchor.getContext();
		LinearLayout bar = new LinearLayout(context);
		bar.setBackgroundColor(Color.rgb(230, 230, 230));
		final PopupWindow popup = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		for (int i = 0; i < items.size(); i++) {
			final int index = i;
			final ActionItem item = items.get(i);
			TextView view = new TextView(context);
			view.setText(item.title);
			view.setTextColor(Color.BLACK);
			view.setGravity(Gravity.CENTER);
			view.setPadding(12, 8, 12, 8);
			view.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
			view.setSelected(item.selected);
			view.setOnClickListener(v -> {
				popup.dismiss();
				ba.raiseEvent(QuickAction.this, event, index, item.id);
			});
			bar.addView(view);
		}
		popup.showAsDropDown(anchor);
	}
}
