// Stands in for com.vungle.ads.BaseAd, an internal class of Vungle ads that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.vungle.ads;

public class BaseAd {
    public static void a(BaseAd ad, Object error) { }
    public static void b(com.vungle.ads.BaseAd p0) {}
}
