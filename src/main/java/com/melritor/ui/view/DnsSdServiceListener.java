package com.melritor.ui.view;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

/**
 * Told of each service instance discovery finds; the host's details come with its TXT record
 * (DnsSdTxtListener).
 */
public class DnsSdServiceListener implements WifiP2pManager.DnsSdServiceResponseListener {
    public final WifiDirectService service;

    public DnsSdServiceListener(WifiDirectService service) {
        this.service = service;
    }

    @Override
    public void onDnsSdServiceAvailable(String instanceName, String registrationType, WifiP2pDevice srcDevice) {
        Log.d(WifiDirectService.TAG, "found " + instanceName + " (" + registrationType + ") on " + srcDevice.deviceName);
    }
}
