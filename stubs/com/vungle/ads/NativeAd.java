// Stands in for com.vungle.ads.NativeAd, an internal class of Vungle ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.vungle.ads;

public class NativeAd {
    public static void c(com.vungle.ads.NativeAd p0, android.view.View p1) {}
    public static void d(com.vungle.ads.NativeAd p0, android.view.View p1) {}
}
