// Stands in for com.applovin.impl.h_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class h_2 {
    public static void b(com.applovin.impl.j2 p0, com.applovin.impl.j_2 p1, com.applovin.impl.k p2, com.applovin.impl.sdk.j_2 p3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p4) {}
}
