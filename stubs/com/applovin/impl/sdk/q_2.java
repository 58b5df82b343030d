// Stands in for com.applovin.impl.sdk.q_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class q_2 {
    public static void c(com.applovin.impl.sdk.q_2 p0, java.lang.String p1) {}
    public static void d(com.applovin.impl.sdk.q_2 p0, java.util.List p1, android.view.InputEvent p2) {}
    public static void e(com.applovin.impl.sdk.q_2 p0, java.util.List p1) {}
}
