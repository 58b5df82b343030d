// Stands in for com.inmobi.media.cd_2, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class cd_2 {
    public static void a(com.inmobi.media.dd_2 p0) {}
}
