// Stands in for com.inmobi.media.v3, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class v3 {
    public static void a(java.lang.Integer p0, android.content.Context p1) {}
    public static void a(java.util.Map p0, android.content.Context p1) {}
}
