// Stands in for com.inmobi.media.C0, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class C0 {
    public static void a(com.inmobi.media.E0 p0, java.lang.ref.WeakReference p1) {}
    public static void b(com.inmobi.media.E0 p0, java.lang.ref.WeakReference p1) {}
}
