// Stands in for com.applovin.impl.m3, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class m3 {
    public static java.lang.Object b(java.lang.Long p0, java.lang.Long p1) { return null; }
}
