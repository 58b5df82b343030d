// Stands in for com.applovin.impl.d, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class d {
    public interface b_2 { void a(android.app.Activity activity); }
}
