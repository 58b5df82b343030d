// Stands in for com.applovin.impl.m_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class m_2 {
    public static void b(com.applovin.impl.j_2 p0, com.applovin.impl.sdk.j_2 p1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p2) {}
}
