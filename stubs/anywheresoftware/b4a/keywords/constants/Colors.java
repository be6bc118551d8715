/* Stand-in for the Basic-to-Android runtime's colour keywords, written from this app's calls. */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK, White = Color.WHITE, Blue = Color.BLUE,
			DarkGray = Color.DKGRAY, Transparent = Color.TRANSPARENT;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
