// Stands in for com.google.android.gms.internal.play_billing.zzby, an internal class of Google Play services that the callers name and no served library holds under
// this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package com.google.android.gms.internal.play_billing;

public class zzby {
    public static int zzw(int value) { return 0; }
}
