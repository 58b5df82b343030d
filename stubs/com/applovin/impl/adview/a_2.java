// Stands in for com.applovin.impl.adview.a_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void d(android.webkit.WebView p0) {}
    public static void k(com.applovin.impl.adview.a_2 p0) {}
    public static void n(com.applovin.impl.adview.a_2 p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void p(com.applovin.impl.adview.a_2 p0) {}
    public static void r(com.applovin.impl.adview.a_2 p0, android.content.DialogInterface p1) {}
    public static void s(com.applovin.impl.adview.a_2 p0) {}
    public static void t(com.applovin.impl.adview.a_2 p0, android.webkit.WebView p1) {}
    public static void u(com.applovin.impl.adview.a_2 p0) {}
}
