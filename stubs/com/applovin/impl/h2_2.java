// Stands in for com.applovin.impl.h2_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class h2_2 {
    public static void a(com.applovin.impl.h2_2 p0, android.content.Context p1) {}
    public static void c(com.applovin.impl.h2_2 p0, android.content.Context p1, com.applovin.adview.AppLovinFullscreenAdViewObserver p2, android.view.ViewGroup p3) {}
    public static void e(com.applovin.impl.h2_2 p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void f(com.applovin.impl.h2_2 p0, int p1) {}
}
