// Stands in for com.inmobi.media.V0, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class V0 {
    public static void a(android.content.Context p0, com.inmobi.media.V0 p1) {}
}
