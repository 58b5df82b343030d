// Stands in for com.applovin.impl.r7_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class r7_2 {
    public static int b(com.applovin.impl.s7_2 p0, com.applovin.impl.s7_2 p1) { return 0; }
}
