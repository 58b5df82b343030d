// Stands in for com.facebook.appevents.p, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.appevents;

public class p {
    public static java.lang.String f(java.lang.StringBuilder p0, java.lang.String p1, float p2) { return null; }
}
