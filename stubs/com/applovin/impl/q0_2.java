// Stands in for com.applovin.impl.q0_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class q0_2 {
    public static class a_2 { }
    public interface b_2 { void a(a_2 value); }
    public static void a(com.applovin.impl.q0_2 p0, android.app.Activity p1) {}
    public static void b(com.applovin.impl.q0_2 p0, com.applovin.impl.q0_2.a_2 p1) {}
    public static void c(com.applovin.impl.q0_2 p0, com.applovin.impl.q0_2.b_2 p1, com.applovin.impl.q0_2.a_2 p2) {}
}
