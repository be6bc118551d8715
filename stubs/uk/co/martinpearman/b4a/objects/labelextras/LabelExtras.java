/* Stand-in for the LabelExtras add-on library, written from this app's calls. */
package uk.co.martinpearman.b4a.objects.labelextras;

import android.text.method.MovementMethod;
import android.widget.TextView;

public class LabelExtras {
	public void SetMovementMethod(TextView label, MovementMethod method) {
		label.setMovementMethod(method);
	}
}
