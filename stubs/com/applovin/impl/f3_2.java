// Stands in for com.applovin.impl.f3_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class f3_2 {
    public static void b(com.applovin.impl.f3_2 p0, android.content.Context p1) {}
}
