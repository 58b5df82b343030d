// Stands in for com.inmobi.sdk.InMobiSdk, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(android.content.Context p0, com.inmobi.sdk.SdkInitializationListener p1, java.lang.String p2, org.json.JSONObject p3) {}
    public static void c(com.inmobi.sdk.SdkInitializationListener p0, java.lang.String p1) {}
}
