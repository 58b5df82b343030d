// Stands in for com.applovin.impl.e7_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class e7_2 {
    public static java.lang.Object d1(com.applovin.impl.e7_2 p0, com.applovin.impl.y4_2 p1) { return null; }
}
