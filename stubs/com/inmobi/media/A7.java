// Stands in for com.inmobi.media.A7, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class A7 {
    public static void a(java.lang.Object p0, com.inmobi.media.A7 p1) {}
}
