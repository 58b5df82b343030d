// Stands in for com.inmobi.media.q1_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class q1_2 {
    public static void a(com.inmobi.media.q1_2 p0, android.widget.RelativeLayout p1) {}
    public static void b(com.inmobi.media.q1_2 p0, com.inmobi.ads.AdMetaInfo p1) {}
}
