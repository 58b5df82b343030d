// Stands in for com.applovin.impl.mediation.b_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.mediation;

public class b_2 {
    public static void a(com.applovin.impl.mediation.b_2 p0, com.applovin.impl.w2 p1) {}
}
