// Stands in for com.inmobi.media.N8, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class N8 {
    public static void a(com.inmobi.media.b8_2 p0, com.inmobi.media.e8 p1) {}
}
