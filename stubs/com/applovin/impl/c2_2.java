// Stands in for com.applovin.impl.c2_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class c2_2 {
    public static void c(com.applovin.impl.c2_2 p0) {}
    public static void d(com.applovin.impl.c2_2 p0, android.content.DialogInterface p1, int p2) {}
}
