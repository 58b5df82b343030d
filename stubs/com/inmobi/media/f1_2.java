// Stands in for com.inmobi.media.f1_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class f1_2 {
    public static void b(com.inmobi.media.k p0) {}
    public static void b(com.inmobi.media.k p0, java.lang.String p1) {}
    public static void b(java.lang.String p0) {}
}
