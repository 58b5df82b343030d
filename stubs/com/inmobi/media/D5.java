// Stands in for com.inmobi.media.D5, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class D5 {
    public static void a(com.inmobi.media.D5 p0, boolean p1, java.lang.String p2) {}
    public static void a(com.inmobi.media.D5 p0, java.lang.String p1) {}
    public static void b(com.inmobi.media.D5 p0) {}
    public static void b(com.inmobi.media.D5 p0, java.lang.String p1) {}
    public static void c(com.inmobi.media.D5 p0) {}
    public static void c(com.inmobi.media.D5 p0, java.lang.String p1) {}
    public static void d(com.inmobi.media.D5 p0, java.lang.String p1, java.lang.String p2) {}
    public static void e(com.inmobi.media.D5 p0, java.lang.String p1, java.lang.String p2) {}
}
