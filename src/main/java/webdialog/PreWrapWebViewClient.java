/*
 * After each page finishes loading, runs a script that sets white-space to pre-wrap on every span,
 * so their spaces and line breaks stay as written.
 */
package webdialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PreWrapWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String js = "var spans = document.querySelectorAll('span');spans.forEach(function(span) {    span.style.whiteSpace = 'pre-wrap';});";
        view.evaluateJavascript(js, null);
    }
}
