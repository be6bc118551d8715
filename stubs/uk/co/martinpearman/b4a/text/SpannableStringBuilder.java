/* Stand-in for the text add-on library's SpannableStringBuilder, written from this app's calls. */
package uk.co.martinpearman.b4a.text;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SpannableStringBuilder extends AbsObjectWrapper<android.text.SpannableStringBuilder> {
	public void Initialize(CharSequence text) {
		setObject(new android.text.SpannableStringBuilder(text));
	}

	public void SetSpan(Object span, int start, int end, int flags) {
		getObject().setSpan(span, start, end, flags);
	}
}
