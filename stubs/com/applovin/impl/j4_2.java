// Stands in for com.applovin.impl.j4_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class j4_2 {
    public static class a_2 { }
    public interface b_2 { void a(boolean flag, Object first, Object second); }
    public static void d(com.applovin.impl.j4_2 p0, java.util.concurrent.Executor p1, com.applovin.impl.j4_2.b_2 p2) {}
    public static void e(com.applovin.impl.j4_2.a_2 p0, boolean p1, java.lang.Object p2, java.lang.Object p3) {}
}
