package com.melritor.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.peak.salut.SalutDevice;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

/**
 * The Wi-Fi Direct side of the transfer screen. The host forms a group, advertises its service over DNS-SD with
 * its port (LISTEN_PORT) and listens there; a receiver that registers sends its name and the port it listens on,
 * and the host sends it the archive there (MigrateSendTask). A receiver finds hosts by service discovery,
 * joins the host's group (connectToHost) and reads the archive through its DataReceiver.
 */
public class WifiDirectService {
    public static final String TAG = "WifiDirectService";

    public final DataReceiver dataReceiver;
    public final WifiP2pManager manager;
    public WifiP2pManager.Channel channel;
    public final SalutDevice thisDevice = new SalutDevice();
    public final String serviceType;
    public final IntentFilter intentFilter = new IntentFilter();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WifiP2pDnsSdServiceInfo serviceInfo;
    public boolean isHost;
    public boolean receiverRegistered;
    public boolean dnsSdListenersSet;
    public List<SalutDevice> registeredClients;
    public DeviceFoundListener onDeviceRegistered;
    public ServerSocket hostServer;
    public ServerSocket clientServer;
    // The host a receiver is joining, until the group is formed and it has registered.
    public SalutDevice pendingHost;
    public TransferCallback onConnected;
    public TransferCallback onConnectFailed;

    public final WifiP2pManager.ActionListener discoveryListener = new WifiP2pManager.ActionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "service discovery started");
        }

        @Override
        public void onFailure(int reason) {
            Log.w(TAG, "service discovery failed: " + reason);
        }
    };

    // Keeps this device's name and, for a receiver, goes on once the host's group is formed.
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(intent.getAction())) {
                WifiP2pDevice device = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
                if (device != null) {
                    thisDevice.deviceName = device.deviceName;
                    thisDevice.macAddress = device.deviceAddress;
                }
            } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                if (info != null && info.isConnected()) {
                    requestHostAddress();
                }
            }
        }
    };

    public WifiDirectService(DataReceiver dataReceiver, ServiceConfig config, TransferCallback deviceNotSupported) {
        this.dataReceiver = dataReceiver;
        Context context = dataReceiver.context;
        manager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        serviceType = "_" + config.serviceName + "._tcp";
        thisDevice.deviceName = Build.MODEL;
        thisDevice.instanceName = config.instanceName;
        thisDevice.servicePort = config.port;
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        if (manager == null) {
            deviceNotSupported.call();
            return;
        }
        channel = manager.initialize(context, Looper.getMainLooper(), null);
    }

    /** Asks for the DNS-SD services of the devices around; their records reach the listeners set on the manager. */
    public void startDiscovery(WifiP2pManager.ActionListener listener) {
        manager.addServiceRequest(channel, WifiP2pDnsSdServiceRequest.newInstance(), null);
        manager.discoverServices(channel, listener);
    }

    /** The host listens on its port and tells onDeviceRegistered of each receiver that registers. */
    public boolean startHostServer() {
        try {
            hostServer = new ServerSocket();
            hostServer.setReuseAddress(true);
            hostServer.bind(new InetSocketAddress(thisDevice.servicePort));
        } catch (IOException e) {
            Log.w(TAG, "cannot listen on " + thisDevice.servicePort, e);
            return false;
        }
        ServerSocket server = hostServer;
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    SalutDevice client = new SalutDevice();
                    client.deviceName = in.readUTF();
                    client.servicePort = in.readInt();
                    client.serviceAddress = socket.getInetAddress().getHostAddress();
                    client.macAddress = client.serviceAddress + ":" + client.servicePort;
                    synchronized (this) {
                        registeredClients.add(client);
                    }
                    handler.post(() -> onDeviceRegistered.onDeviceFound(client));
                } catch (IOException e) {
                    Log.d(TAG, "host server: " + e);
                }
            }
        }, "wifi-transfer-host").start();
        return true;
    }

    /** Joins the host's group; once it is formed, registers with the host and waits for its archive. */
    public void connectToHost(SalutDevice host, TransferCallback onSuccess, TransferCallback onFailure) {
        pendingHost = host;
        onConnected = onSuccess;
        onConnectFailed = onFailure;
        if (!receiverRegistered) {
            dataReceiver.context.registerReceiver(receiver, intentFilter);
            receiverRegistered = true;
        }
        WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = host.macAddress;
        manager.connect(channel, config, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                requestHostAddress();
            }

            @Override
            public void onFailure(int reason) {
                Log.w(TAG, "connect failed: " + reason);
                pendingHost = null;
                onFailure.call();
            }
        });
    }

    // The group owner's address is the host's; until the group is formed the connection broadcast asks again.
    public void requestHostAddress() {
        manager.requestConnectionInfo(channel, info -> {
            SalutDevice host = pendingHost;
            if (host == null || info == null || !info.groupFormed || info.groupOwnerAddress == null) {
                return;
            }
            pendingHost = null;
            String address = info.groupOwnerAddress.getHostAddress();
            new Thread(() -> registerAndReceive(address, host.servicePort), "wifi-transfer-client").start();
        });
    }

    public void registerAndReceive(String hostAddress, int hostPort) {
        TransferCallback onSuccess = onConnected;
        TransferCallback onFailure = onConnectFailed;
        try {
            clientServer = new ServerSocket(0);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(hostAddress, hostPort), 10000);
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeUTF(String.valueOf(thisDevice.deviceName));
                out.writeInt(clientServer.getLocalPort());
                out.flush();
            }
            handler.post(onSuccess::call);
            try (Socket data = clientServer.accept()) {
                dataReceiver.receive(data.getInputStream());
            }
        } catch (IOException e) {
            Log.w(TAG, "receive failed", e);
            if (clientServer == null || !clientServer.isClosed()) {
                handler.post(onFailure::call);
            }
        } finally {
            closeQuietly(clientServer);
        }
    }

    /** The host stops listening and advertising. */
    public void stopHostService(boolean disableWifi) {
        closeQuietly(hostServer);
        unregisterReceiver();
        isHost = false;
        manager.clearLocalServices(channel, null);
        disableWifi(disableWifi);
    }

    /** The receiver stops waiting for the host's archive. */
    public void unregisterClient(TransferCallback onSuccess, TransferCallback onFailure, boolean disableWifi) {
        pendingHost = null;
        closeQuietly(clientServer);
        unregisterReceiver();
        disableWifi(disableWifi);
        if (onSuccess != null) {
            onSuccess.call();
        }
    }

    public void unregisterReceiver() {
        if (receiverRegistered) {
            dataReceiver.context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    public void disableWifi(boolean disableWifi) {
        if (disableWifi) {
            WifiManager wifiManager = (WifiManager) dataReceiver.context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(false);
        }
    }

    public static void closeQuietly(ServerSocket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
