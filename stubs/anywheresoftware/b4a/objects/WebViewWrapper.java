/* Stand-in for the Basic-to-Android runtime's web view, written from this app's calls: a link
 * raises eventName_OverrideUrl(url), and a True result keeps the web view from loading it. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView createView(Context context) {
		return new WebView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(view, event + "_overrideurl", url));
			}
		});
	}

	/** Relative links such as "Next" resolve against the assets folder. */
	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
