// Stands in for com.applovin.impl.e2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class e2 {
    public static void c(com.applovin.impl.sdk.j_2 p0) {}
}
