// Stands in for com.facebook.c, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook;

public class c {
    public static c a;
    public static String b;
    public static String g;
    public static String h;
    public static Object v;
    public static android.content.Context a() { return null; }
    public static void b() {}
    public static boolean c() { return false; }
    public static java.lang.String f(android.content.Context p0) { return null; }
}
