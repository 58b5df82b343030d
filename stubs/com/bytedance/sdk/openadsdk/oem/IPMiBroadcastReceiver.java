// Stands in for Pangle's com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver, a receiver the callers register; it
// acts on nothing it receives.
package com.bytedance.sdk.openadsdk.oem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IPMiBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
