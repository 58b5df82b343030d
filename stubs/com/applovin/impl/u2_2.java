// Stands in for com.applovin.impl.u2_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class u2_2 {
    public static java.lang.Object t(com.applovin.impl.y4_2 p0) { return null; }
    public static java.lang.Object u(com.applovin.impl.y4_2 p0) { return null; }
    public static java.lang.Object w(com.applovin.impl.y4_2 p0) { return null; }
    public static java.lang.Object z(com.applovin.impl.y4_2 p0) { return null; }
}
