package app.media;

import android.content.Context;

import app.util3.NetworkMonitor;
import callbacks.CodeCallback;

import java.util.ArrayList;

/**
 * Hands a connectivity change to the ad loaders' callbacks: code 0 connected, 1 offline. Keys
 * queued for removal leave the shared map first.
 */
public class StateListener {

    public void onChange(Context context) {
        int code = NetworkMonitor.isConnected(context) ? 0 : 1;
        for (Object key : NetworkMonitor.pendingRemovals) NetworkMonitor.callbacks.remove(key);
        NetworkMonitor.pendingRemovals.clear();
        for (CodeCallback callback : new ArrayList<>(NetworkMonitor.callbacks.values())) callback.onCode(code);
    }
}
