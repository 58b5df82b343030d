// Stands in for com.applovin.impl.d7_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class d7_2 {
    public static void c(android.content.Context p0, java.lang.String p1) {}
}
