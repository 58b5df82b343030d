// Stands in for the app's build of com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (its static lambda bodies), an internal class of the AppLovin SDK, whose served version holds other members that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl_2 {
    public static void b(MaxFullscreenAdImpl p0, String p1) {}
    public static void f(MaxFullscreenAdImpl p0, String p1) {}
}
