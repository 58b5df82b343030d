// Stands in for Salut's SalutDevice: a Wi-Fi Direct peer with its service record.
package com.peak.salut;

import java.util.HashMap;
import java.util.Map;

public class SalutDevice {
    public String deviceName;
    public String instanceName;
    public int servicePort;
    public Map<String, String> txtRecord = new HashMap<>();
    public String macAddress;
    public String serviceAddress;

    // One device per Wi-Fi Direct address, so discovery lists a host once.
    @Override
    public boolean equals(Object o) {
        return o instanceof SalutDevice && java.util.Objects.equals(macAddress, ((SalutDevice) o).macAddress);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(macAddress);
    }
}
