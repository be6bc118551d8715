/* Stand-in for the RichString add-on library, written from this app's calls: each ...2 method styles
 * the text between each pair of a marker and removes the markers. */
package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
	public static class RichString extends AbsObjectWrapper<android.text.SpannableStringBuilder> {
		public final int STYLE_BOLD = Typeface.BOLD;

		public void Initialize(String text) {
			setObject(new android.text.SpannableStringBuilder(text));
		}

		public void RelativeSize2(float proportion, String marker) {
			mark(marker, () -> new RelativeSizeSpan(proportion));
		}

		public void Style2(int style, String marker) {
			mark(marker, () -> new StyleSpan(style));
		}

		public void Color2(int color, String marker) {
			mark(marker, () -> new ForegroundColorSpan(color));
		}

		private void mark(String marker, java.util.function.Supplier<Object> span) {
			android.text.SpannableStringBuilder text = getObject();
			for (int start = text.toString().indexOf(marker); start > -1; start = text.toString().indexOf(marker, start)) {
				int end = text.toString().indexOf(marker, start + marker.length());
				if (end == -1)
					break;
				text.delete(end, end + marker.length());
				text.delete(start, start + marker.length());
				text.setSpan(span.get(), start, end - marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				start = end - marker.length();
			}
		}
	}
}
