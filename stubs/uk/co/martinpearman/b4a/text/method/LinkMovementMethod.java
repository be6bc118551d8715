/* Stand-in for the text add-on library's LinkMovementMethod, written from this app's calls. */
package uk.co.martinpearman.b4a.text.method;

import android.text.method.MovementMethod;

public class LinkMovementMethod {
	public MovementMethod GetInstance() {
		return android.text.method.LinkMovementMethod.getInstance();
	}
}
