// Stands in for com.facebook.internal.h_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.internal;

public class h_2 implements Runnable {
    @Override public void run() { }
    public h_2(java.lang.Object p0, int p1) {}
}
