// Stands in for com.applovin.impl.sdk.j_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class j_2 {
    public static void b(com.applovin.impl.sdk.j_2 p0, java.lang.String p1) {}
    public static void j(com.applovin.impl.sdk.j_2 p0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener p1) {}
    public static void k(com.applovin.impl.sdk.j_2 p0, com.applovin.sdk.AppLovinSdkInitializationConfiguration p1) {}
    public static void o(com.applovin.impl.sdk.j_2 p0) {}
    public static void q(com.applovin.impl.sdk.j_2 p0) {}
    public static void r(com.applovin.impl.sdk.j_2 p0) {}
    public static void s(com.applovin.impl.sdk.j_2 p0) {}
}
