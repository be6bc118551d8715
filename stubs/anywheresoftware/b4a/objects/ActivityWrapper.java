/* Stand-in for the Basic-to-Android runtime's activity wrapper, written from this app's calls: it
 * wraps the activity's BALayout. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/** Used in shell mode only, which this app never has. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/** Adds an item to the options menu that raises eventName_Click. */
	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
