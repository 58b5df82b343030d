// Stands in for com.facebook.appevents.j_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.appevents;

public class j_2 {
    public static void d(com.facebook.appevents.FlushReason p0) {}
}
