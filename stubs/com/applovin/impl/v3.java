// Stands in for com.applovin.impl.v3, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class v3 {
    public static void a(com.applovin.impl.v3 p0, android.webkit.WebView p1) {}
    public static void b(com.applovin.impl.v3 p0, android.view.View p1, java.util.List p2) {}
    public static void e(com.applovin.impl.v3 p0) {}
}
