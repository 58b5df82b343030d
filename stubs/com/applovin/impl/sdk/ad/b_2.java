// Stands in for com.applovin.impl.sdk.ad.b_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static java.lang.Object C(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return null; }
    public static java.lang.Object E(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return null; }
    public static java.lang.Object F(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return null; }
    public static java.lang.Object G(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return null; }
    public static java.lang.Object J(com.applovin.impl.y4_2 p0) { return null; }
    public static java.lang.Object O(com.applovin.impl.y4_2 p0) { return null; }
    public static java.lang.Object P(com.applovin.impl.y4_2 p0) { return null; }
    public static boolean c(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return false; }
    public static java.lang.Object v(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return null; }
    public static java.lang.Object x(com.applovin.impl.sdk.ad.b_2 p0, com.applovin.impl.y4_2 p1) { return null; }
    public static java.lang.Object z(com.applovin.impl.y4_2 p0) { return null; }
}
