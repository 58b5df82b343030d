// Stands in for com.applovin.impl.p1_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class p1_2 {
    public static void a(com.applovin.impl.p1_2 p0, java.lang.String p1) {}
    public static void d(com.applovin.impl.adview.g_2 p0, java.lang.Runnable p1) {}
    public static void e(com.applovin.impl.p1_2 p0) {}
    public static void f(com.applovin.impl.adview.g_2 p0, java.lang.Runnable p1) {}
    public static void h(com.applovin.impl.adview.g_2 p0, java.lang.Runnable p1) {}
    public static void i(com.applovin.impl.p1_2 p0, android.view.View p1) {}
}
