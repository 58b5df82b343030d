// Stands in for com.applovin.impl.o4, an internal class of the AppLovin SDK that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class o4 {
    public static o4 a(String p0, Long p1) { return new o4(); }
}
