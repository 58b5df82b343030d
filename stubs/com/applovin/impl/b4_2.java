// Stands in for com.applovin.impl.b4_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class b4_2 {
    public static void i(com.applovin.impl.b4_2 p0) {}
    public static void j(com.applovin.impl.b4_2 p0) {}
    public static void k(com.applovin.impl.b4_2 p0) {}
    public static void l(com.applovin.impl.b4_2 p0) {}
    public static void o(com.applovin.impl.b4_2 p0) {}
    public static void p(com.applovin.impl.b4_2 p0) {}
    public static void q(com.applovin.impl.b4_2 p0) {}
    public static void s(com.applovin.impl.b4_2 p0) {}
    public static void t(com.applovin.impl.b4_2 p0) {}
    public static void u(com.applovin.impl.b4_2 p0) {}
}
