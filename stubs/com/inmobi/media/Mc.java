// Stands in for com.inmobi.media.Mc, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class Mc {
    public static void b(com.inmobi.media.h_2 p0, com.inmobi.commons.core.configs.AdConfig p1, com.inmobi.media.Nc p2, com.inmobi.media.N4 p3) {}
}
