// Stands in for com.facebook.k, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook;

public class k {
    public static k a;
    public static k g;
    public boolean a() { return false; }
    public void e() { }
    public static boolean b() { return false; }
}
