// Stands in for com.applovin.impl.sdk.m_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class m_2 {
    public static void b(com.applovin.impl.sdk.m_2 p0, java.lang.Long p1, java.lang.Object p2) {}
}
