// Stands in for com.inmobi.media.R5, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class R5 {
    public static void a(java.util.LinkedHashMap p0, com.inmobi.media.N5 p1) {}
}
