// Stands in for com.applovin.impl.y5_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class y5_2 {
    public static void e(com.applovin.impl.y5_2 p0, com.applovin.impl.mediation.MaxErrorImpl p1) {}
    public static void h(com.applovin.impl.y5_2 p0) {}
}
