// Stands in for com.mbridge.msdk.foundation.tools.o0, an internal class of the Mintegral SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.mbridge.msdk.foundation.tools;

public class o0 {
    public static void a(java.lang.String p0, java.lang.String p1) {}
    public static void b(java.lang.String p0, java.lang.String p1) {}
}
