// Stands in for com.applovin.impl.d8, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class d8 {
    public static void g(com.applovin.impl.sdk.j_2 p0) {}
    public static void h(com.applovin.impl.sdk.j_2 p0) {}
}
