// Stands in for com.applovin.impl.b8_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class b8_2 {
    public static void a(com.applovin.impl.b8_2 p0, android.webkit.WebView p1) {}
    public static void b(com.applovin.impl.b8_2 p0) {}
    public static void c(com.applovin.impl.b8_2 p0, java.lang.String p1) {}
    public static void d(com.applovin.impl.b8_2 p0) {}
}
