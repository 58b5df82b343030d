// Stands in for com.applovin.impl.a1_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class a1_2 {
    public static void d(com.applovin.impl.a1_2 p0) {}
    public static void e(com.applovin.impl.a1_2 p0) {}
    public static void h(com.applovin.impl.a1_2 p0, android.view.View p1) {}
    public static void j(com.applovin.impl.a1_2 p0, android.view.View p1, android.widget.FrameLayout p2) {}
}
