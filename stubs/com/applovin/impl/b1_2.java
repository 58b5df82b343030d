// Stands in for com.applovin.impl.b1_2, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl;

public class b1_2 {
    public static boolean b(com.applovin.impl.b1_2 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) { return false; }
    public static void c(com.applovin.impl.b1_2 p0, com.applovin.impl.adview.a_2 p1, android.app.Activity p2, java.lang.String p3) {}
}
