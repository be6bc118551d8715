/* Stand-in for the Basic-to-Android runtime's key code keywords, written from this app's calls. */
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK, KEYCODE_HOME = KeyEvent.KEYCODE_HOME,
			KEYCODE_POWER = KeyEvent.KEYCODE_POWER;
}
