/*
 * Keeps a NetworkMonitor's connected flag in step with system callbacks for internet-capable
 * networks. When a network becomes available it sets the flag to true and posts work to the
 * monitor's main-thread handler. When a network is lost it reads the active network again instead
 * of assuming a disconnect.
 */
package app.util3;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectivityCallback extends android.net.ConnectivityManager.NetworkCallback
{
	public final NetworkMonitor monitor;

	@Override
	public final void onAvailable(Network network)
	{
		NetworkMonitor networkMonitor = monitor;
		// Posts to the main thread only when the state switches to connected
		if (!networkMonitor.connected.getAndSet(true))
		{
			networkMonitor.handler.post(new com.facebook.internal.h_2(networkMonitor, 2));
		}
	}

	@Override
	public final void onLost(Network network)
	{
		// Another network may still be active when one is lost, so the flag is taken from the
		// current active network; with no ConnectivityManager or no active network it becomes
		// false.
		boolean isConnected = true;
		AtomicBoolean state = monitor.connected;
		Object service = monitor.context.getSystemService("connectivity");
		ConnectivityManager manager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
		if (manager != null)
		{
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			if (networkInfo != null)
			{
				isConnected = networkInfo.isConnected();
			} else
			{
				isConnected = false;
			}
		} else
		{
			isConnected = false;
		}
		state.set(isConnected);
	}

	public ConnectivityCallback(NetworkMonitor networkMonitor)
	{
		super();
		monitor = networkMonitor;
	}
}
