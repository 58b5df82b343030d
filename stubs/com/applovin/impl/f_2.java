// Stands in for com.applovin.impl.f_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class f_2 {
    public interface b_2 { }
    public static void a(com.applovin.impl.f_2 p0, com.applovin.impl.f_2.b_2 p1, java.lang.String p2, java.lang.String p3) {}
}
