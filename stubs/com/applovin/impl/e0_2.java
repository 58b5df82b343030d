// Stands in for com.applovin.impl.e0_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class e0_2 {
    public static void i(com.applovin.impl.e0_2 p0) {}
    public static void j(com.applovin.impl.e0_2 p0) {}
}
