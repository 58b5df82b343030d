// Stands in for com.inmobi.media.Y9, an internal class of the InMobi SDK that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.inmobi.media;

public class Y9 {
    public static void a(com.android.billingclient.api.BillingResult result, java.util.List list) { }
    public static void a(Y9 p0, W9 p1, com.android.billingclient.api.BillingResult p2, java.util.List p3) { }
}
