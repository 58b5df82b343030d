// Stands in for com.applovin.impl.sdk.NativeCrashReporter, an internal class of the AppLovin SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public static void a(com.applovin.impl.sdk.NativeCrashReporter p0, com.applovin.impl.sdk.g_2.b_2 p1) {}
}
