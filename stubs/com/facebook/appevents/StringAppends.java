// Stands in for com.facebook.appevents.StringAppends, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.appevents;

public class StringAppends {
    public static void appendAll(java.lang.StringBuilder p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {}
}
