// Stands in for com.facebook.internal.b0_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.internal;

public class b0_2 {
    public static b0_2 a;
    public static String m(Object value) { return null; }
    public static java.util.HashSet<String> f(String value) { return null; }
    public static boolean x() { return false; }
}
