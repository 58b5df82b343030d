// Stands in for the app's build of com.applovin.impl.sdk.AppLovinAdServiceImpl (its static lambda body), an internal class of the AppLovin SDK, whose served version holds other members that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl_2 {
    public static void f(com.applovin.sdk.AppLovinAdLoadListener p0, com.applovin.impl.sdk.ad.b_2 p1) {}
}
