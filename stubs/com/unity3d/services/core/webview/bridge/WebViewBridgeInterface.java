// Stands in for com.unity3d.services.core.webview.bridge.WebViewBridgeInterface, an internal class of Unity Ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.unity3d.services.core.webview.bridge;

public class WebViewBridgeInterface {
    public void onHandleCallback(android.webkit.WebView p0, androidx.webkit.WebMessageCompat p1, android.net.Uri p2, boolean p3, androidx.webkit.JavaScriptReplyProxy p4) {}
}
