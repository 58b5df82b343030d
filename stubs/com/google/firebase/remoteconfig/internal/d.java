// Stands in for com.google.firebase.remoteconfig.internal.d, an internal class of Firebase that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.google.firebase.remoteconfig.internal;

public class d {
    public static void b(java.net.HttpURLConnection p0) {}
    public static boolean d(java.lang.Integer p0) { return false; }
    public static java.lang.String f(java.io.InputStream p0) { return null; }
    public void h() {}
    public void i(boolean p0) {}
    public void j(java.net.HttpURLConnection p0, java.lang.String p1, java.lang.String p2) {}
    public void k(java.net.HttpURLConnection p0) {}
    public void l(java.util.Date p0) {}
}
