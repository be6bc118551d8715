/* Stand-in for the WebViewExtras add-on library, written from this app's calls. */
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.WebView;

public class WebViewExtras {
	public int GetContentHeight(WebView webView) {
		return webView.getContentHeight();
	}
}
