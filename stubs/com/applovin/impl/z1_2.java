// Stands in for com.applovin.impl.z1_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class z1_2 {
    public static void b(com.applovin.impl.z1_2 p0, com.applovin.impl.y1_2 p1, java.util.List p2) {}
}
