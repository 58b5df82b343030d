// Stands in for com.inmobi.media.E0, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class E0 {
    public static void a(com.inmobi.media.E0 p0, org.json.JSONObject p1) {}
    public static void b(com.inmobi.media.E0 p0, com.inmobi.media.ya_2 p1) {}
    public static void c(com.inmobi.media.E0 p0, com.inmobi.media.ya_2 p1) {}
    public static void d(com.inmobi.media.E0 p0) {}
}
