// Stands in for com.applovin.impl.sdk.l_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class l_2 {
    public static void b(com.applovin.impl.sdk.l_2 p0, com.applovin.impl.sdk.ad.b_2 p1, android.content.Context p2) {}
}
