// Stands in for com.applovin.impl.t1, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class t1 {
    public static void C(com.applovin.impl.t1 p0) {}
    public static void D(com.applovin.impl.t1 p0, java.lang.String p1) {}
    public static boolean E(android.view.View p0, android.view.MotionEvent p1) { return false; }
    public static void G(com.applovin.impl.t1 p0) {}
    public static void H(com.applovin.impl.t1 p0) {}
    public static void I(com.applovin.impl.t1 p0) {}
    public static void z(com.applovin.impl.t1 p0) {}
}
