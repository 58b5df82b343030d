// Stands in for com.facebook.internal.n_2, an internal class of the Facebook SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.facebook.internal;

public class n_2 {
    public boolean g;
    public String t;
    public String o;
}
