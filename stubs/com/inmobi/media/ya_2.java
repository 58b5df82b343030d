// Stands in for com.inmobi.media.ya_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class ya_2 {
    public static void a(com.inmobi.media.ya_2 p0, java.lang.String p1) {}
}
