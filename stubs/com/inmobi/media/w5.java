// Stands in for com.inmobi.media.w5, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class w5 {
    public static void a(com.inmobi.media.w5 p0, com.inmobi.media.ya_2 p1, android.content.Context p2) {}
    public static void c(com.inmobi.media.w5 p0) {}
    public static void e(com.inmobi.media.w5 p0) {}
}
