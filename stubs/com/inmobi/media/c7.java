// Stands in for com.inmobi.media.c7, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class c7 {
    public static void d(com.inmobi.media.c7 p0) {}
    public static void e(com.inmobi.media.c7 p0) {}
}
