// Stands in for com.facebook.appevents.n_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.appevents;

public class n_2 {
    public static java.util.concurrent.ScheduledThreadPoolExecutor c_3;
    public static class a_2 { public static String e() { return null; } }
    public n_2(android.content.Context p0, java.lang.Object p1) {}
    public void d(android.os.Bundle p0, java.lang.String p1) {}
}
