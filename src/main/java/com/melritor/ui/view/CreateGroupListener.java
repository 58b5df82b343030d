package com.melritor.ui.view;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

/**
 * Result of a Wi-Fi Direct group request of the service: runs onSuccess or onFailure (either may be null).
 */
public class CreateGroupListener implements WifiP2pManager.ActionListener {
    public final WifiDirectService service;
    public final TransferCallback onSuccess;
    public final TransferCallback onFailure;
    /** The request's name in the failure's log line. */
    private final String request;

    public CreateGroupListener(WifiDirectService service, TransferCallback onSuccess, TransferCallback onFailure) {
        this(service, onSuccess, onFailure, "CreateGroup");
    }

    protected CreateGroupListener(WifiDirectService service, TransferCallback onSuccess, TransferCallback onFailure, String request) {
        this.service = service;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.request = request;
    }

    @Override
    public void onSuccess() {
        if (onSuccess != null) {
            onSuccess.call();
        }
    }

    @Override
    public void onFailure(int reason) {
        Log.w(WifiDirectService.TAG, request + " failed: " + reason);
        if (onFailure != null) {
            onFailure.call();
        }
    }
}
