/* Stand-in for the Basic-to-Android runtime's button, written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWrapper extends LabelWrapper {
	@Override
	protected TextView createView(Context context) {
		return new Button(context);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
