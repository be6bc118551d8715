/* Stand-in for the text add-on library's ClickableSpan, written from this app's calls: a click raises
 * eventName_Click(start of the span in the text, id of the view). */
package uk.co.martinpearman.b4a.text.style;

import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ClickableSpan extends AbsObjectWrapper<android.text.style.ClickableSpan> {
	public void Initialize(final BA ba, String eventName, final int color, final boolean underline) {
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		setObject(new android.text.style.ClickableSpan() {
			@Override
			public void onClick(View widget) {
				int start = ((Spanned) ((TextView) widget).getText()).getSpanStart(this);
				ba.raiseEvent(ClickableSpan.this, event, start, widget.getId());
			}

			@Override
			public void updateDrawState(TextPaint paint) {
				paint.setColor(color);
				paint.setUnderlineText(underline);
			}
		});
	}
}
