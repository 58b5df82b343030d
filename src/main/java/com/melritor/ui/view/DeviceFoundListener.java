package com.melritor.ui.view;

import com.peak.salut.SalutDevice;

/**
 * Told of a device on the main thread: a host found by service discovery, or a receiver that registered with the host.
 */
public interface DeviceFoundListener {
    void onDeviceFound(SalutDevice device);
}
