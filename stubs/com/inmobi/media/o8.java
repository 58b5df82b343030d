// Stands in for com.inmobi.media.o8, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class o8 {
    public static void a(com.inmobi.media.o8 p0, android.view.View p1) {}
}
