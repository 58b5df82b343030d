package com.melritor.ui.view;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import com.peak.salut.SalutDevice;

import java.util.Map;

/**
 * Turns each TXT record that discovery finds into a host device (name, Wi-Fi Direct address and the port in
 * LISTEN_PORT) for onDeviceFound. With onlyThisService, records of other services are skipped.
 */
public class DnsSdTxtListener implements WifiP2pManager.DnsSdTxtRecordListener {
    public final WifiDirectService service;
    public final boolean onlyThisService;
    public final DeviceFoundListener onDeviceFound;

    public DnsSdTxtListener(WifiDirectService service, boolean onlyThisService, DeviceFoundListener onDeviceFound) {
        this.service = service;
        this.onlyThisService = onlyThisService;
        this.onDeviceFound = onDeviceFound;
    }

    @Override
    public void onDnsSdTxtRecordAvailable(String fullDomainName, Map<String, String> txtRecordMap, WifiP2pDevice srcDevice) {
        if (onlyThisService && !fullDomainName.contains(service.serviceType)) {
            return;
        }
        String port = txtRecordMap.get("LISTEN_PORT");
        if (port == null) {
            return;
        }
        SalutDevice device = new SalutDevice();
        device.deviceName = srcDevice.deviceName;
        device.macAddress = srcDevice.deviceAddress;
        device.instanceName = fullDomainName.split("\\.")[0];
        device.servicePort = Integer.parseInt(port);
        device.txtRecord.putAll(txtRecordMap);
        onDeviceFound.onDeviceFound(device);
    }
}
