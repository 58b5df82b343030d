// Stands in for com.inmobi.media.y1_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class y1_2 {
    public static void c(com.inmobi.media.y1_2 p0) {}
    public static void e(com.inmobi.media.y1_2 p0) {}
    public static void f(com.inmobi.media.y1_2 p0) {}
}
