// Stands in for Salut's SalutDevice: a Wi-Fi Direct peer with its service record.
package com.peak.salut;

import java.util.HashMap;
import java.util.Map;

public class SalutDevice {
    public String deviceName;
    public String instanceName;
    public int servicePort;
    public Map<String, String> txtRecord = new HashMap<>();
}
