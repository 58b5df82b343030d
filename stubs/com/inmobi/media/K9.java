// Stands in for com.inmobi.media.K9, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class K9 {
    public static void a(android.content.Context p0) {}
    public static void b(org.json.JSONObject p0) {}
}
