// Stands in for com.applovin.impl.sdk.g_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class g_2 {
    public interface b_2 { }
}
