// Stands in for the app's build of com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (its static lambda body), an internal class of the AppLovin SDK, whose served version holds other members that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl_2 {
    public static Object u(com.applovin.impl.y4_2 p0) { return null; }
}
