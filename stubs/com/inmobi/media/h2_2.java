// Stands in for com.inmobi.media.h2_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class h2_2 {
    public static void a(com.inmobi.media.V1 p0, com.inmobi.media.N4 p1) {}
    public static void a(java.lang.String p0, boolean p1, com.inmobi.media.N4 p2, com.inmobi.media.L1 p3) {}
    public static void c(java.lang.String p0, boolean p1, com.inmobi.media.N4 p2) {}
}
