package com.melritor.ui.view;

/**
 * The service the host advertises: its name (the DNS-SD type is "_name._tcp"), the port the host listens on
 * for receivers, and the instance name shown in discovery.
 */
public class ServiceConfig {
    public final String serviceName;
    public final int port;
    public final String instanceName;

    public ServiceConfig(String serviceName, int port, String instanceName) {
        this.serviceName = serviceName;
        this.port = port;
        this.instanceName = instanceName;
    }
}
