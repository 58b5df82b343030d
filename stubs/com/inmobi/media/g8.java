// Stands in for com.inmobi.media.g8, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class g8 {
    public static void A(com.inmobi.media.g8 p0) {}
    public static void B(com.inmobi.media.g8 p0) {}
    public static void z(com.inmobi.media.g8 p0, com.inmobi.ads.AdMetaInfo p1) {}
}
