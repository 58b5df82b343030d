// Stands in for com.inmobi.media.y5_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class y5_2 {
    public static void B(com.inmobi.media.y5_2 p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void y(com.inmobi.media.y5_2 p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void z(com.inmobi.media.y5_2 p0) {}
}
