/*
 * Configures the dialog's WebView and loads its URL once the dialog is shown. JavaScript is on for
 * the pre-wrap script, and a wide viewport with overview mode fits the page. Text is zoomed to 250
 * percent and zoom is allowed. No cache means each show fetches fresh content.
 */
package webdialog;

import android.content.DialogInterface;
import android.webkit.WebSettings;

import app.view.ContextWebView;

public final class WebViewShowListener implements DialogInterface.OnShowListener {
    public final ContextWebView webView;
    public final String url;

    public WebViewShowListener(ContextWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(250);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new PreWrapWebViewClient());
        webView.loadUrl(url);
    }
}
