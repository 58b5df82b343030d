// Stands in for com.inmobi.media.M5, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class M5 {
    public static void a(com.inmobi.media.M5 p0) {}
    public static void a(com.inmobi.media.M5 p0, com.inmobi.media.R1 p1) {}
    public static void c(com.inmobi.media.M5 p0) {}
}
