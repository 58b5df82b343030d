// Stands in for com.inmobi.media.N7, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class N7 {
    public static void a(com.inmobi.media.N7 p0, com.inmobi.media.m7_2 p1, android.view.View p2) {}
    public static void a(java.lang.ref.WeakReference p0) {}
    public static void b(java.lang.ref.WeakReference p0) {}
}
