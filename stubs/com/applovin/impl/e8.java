// Stands in for com.applovin.impl.e8, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class e8 {
    public static void d(android.webkit.WebView p0, java.lang.String p1) {}
    public static void e(android.webkit.WebView p0, java.lang.String p1) {}
    public static void f(android.webkit.WebView p0) {}
}
