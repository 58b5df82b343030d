package com.melritor.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melritor.ui.activity.WifiTransformActivity;

/**
 * Refreshes the transfer screen's Wi-Fi rows and Ready buttons when Wi-Fi is turned on or off.
 */
public class WifiStateReceiver extends BroadcastReceiver {
    public final WifiTransformActivity activity;

    public WifiStateReceiver(WifiTransformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiTransformActivity.updateWifiStatusOf(activity);
    }
}
