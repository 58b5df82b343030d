/*
 * One adapter serves three callback interfaces, and each casts the shared target to a different
 * type: a WebView message listener that forwards to the bridge interface, a Function that applies
 * a static transform with the target, and a dialog button callback. Only the interface that
 * matches the target's real type can be used; the others throw ClassCastException.
 */
package app.webbridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.arch.core.util.Function;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.applovin.impl.y4_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

import app.artwork.ArtWorkEditor;
import app.artwork.IAnalytics;

public final class BridgeCallback implements WebViewCompat.WebMessageListener, Function, MaterialDialog.SingleButtonCallback {
    public final Object target;

    public BridgeCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a y4_2, and the target is passed as the first argument.
        return com.applovin.impl.sdk.ad.b_2.x((com.applovin.impl.sdk.ad.b_2) target, (y4_2) input);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        IAnalytics analytics = ((ArtWorkEditor) target).analytics;
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) target).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy);
    }
}
