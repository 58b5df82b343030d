// Stands in for com.inmobi.media.S0, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class S0 {
    public static void a(com.inmobi.media.R0 p0, java.lang.Object p1) {}
}
