// Stands in for com.inmobi.media.rc_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class rc_2 {
    public static void a(com.inmobi.media.rc_2 p0) {}
    public static void a(com.inmobi.media.rc_2 p0, byte[] p1) {}
    public static void a(com.inmobi.media.rc_2 p0, com.inmobi.ads.InMobiAdRequestStatus p1) {}
    public static void a(com.inmobi.media.rc_2 p0, com.inmobi.media.Xb p1) {}
    public static void a(com.inmobi.media.rc_2 p0, com.inmobi.media.p1_2 p1) {}
    public static void a(com.inmobi.media.rc_2 p0, java.lang.String p1) {}
    public static void a(com.inmobi.media.rc_2 p0, java.util.Map p1) {}
    public static void b(com.inmobi.media.rc_2 p0) {}
    public static void b(com.inmobi.media.rc_2 p0, java.util.Map p1) {}
    public static void c(com.inmobi.media.rc_2 p0) {}
}
