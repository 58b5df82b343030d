/*
 * Destroys the dialog's WebView when the dialog is dismissed, so that WebView can't be reused
 * afterwards.
 */
package webdialog;

import android.content.DialogInterface;

import app.view.ContextWebView;

public final class WebViewDismissListener implements DialogInterface.OnDismissListener {
    public final ContextWebView webView;

    public WebViewDismissListener(ContextWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        webView.destroy();
    }
}
