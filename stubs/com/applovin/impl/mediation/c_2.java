// Stands in for the app's own build of com.applovin.impl.mediation.c, an internal class of the AppLovin SDK whose members the
// served version does not hold. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.mediation;

public class c_2 {
    public static void a(com.applovin.impl.mediation.c_2 p0, com.applovin.impl.w2 p1) {}
}
