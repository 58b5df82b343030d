// Stands in for com.applovin.impl.mediation.g_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.mediation;

public class g_2 {
    public static void k(g_2 host) { }
    public static void l(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void o(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, android.app.Activity p3) {}
    public static void p(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void r(com.applovin.impl.mediation.g_2 p0, android.app.Activity p1) {}
    public static void s(com.applovin.impl.mediation.g_2 p0, android.app.Activity p1) {}
    public static void t(com.applovin.impl.mediation.g_2 p0, android.app.Activity p1) {}
}
