// Stands in for com.applovin.impl.x5, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class x5 {
    public static void l(com.applovin.impl.x5 p0) {}
    public static void m(com.applovin.impl.x5 p0, com.applovin.impl.mediation.MaxErrorImpl p1) {}
}
