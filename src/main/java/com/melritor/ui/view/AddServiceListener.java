package com.melritor.ui.view;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

/**
 * Result of advertising the host's service: once it is advertised the host listens for receivers
 * (onSuccess runs when it listens); a failure to advertise or to listen runs onFailure.
 */
public class AddServiceListener implements WifiP2pManager.ActionListener {
    public final WifiDirectService service;
    public final TransferCallback onSuccess;
    public final TransferCallback onFailure;

    public AddServiceListener(WifiDirectService service, TransferCallback onSuccess, TransferCallback onFailure) {
        this.service = service;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onSuccess() {
        if (service.startHostServer()) {
            onSuccess.call();
        } else {
            onFailure.call();
        }
    }

    @Override
    public void onFailure(int reason) {
        Log.w(WifiDirectService.TAG, "addLocalService failed: " + reason);
        onFailure.call();
    }
}
