/*
 * Tracks whether the device has a connected network. The constructor seeds an AtomicBoolean from
 * the active network and registers a ConnectivityCallback for internet-capable networks, which
 * updates that flag and posts to the main-thread handler when it switches to connected.
 * Factory.get creates one shared instance with double-checked locking on the volatile instance
 * field. The static isConnected answers from the current active network without needing that
 * instance. Listeners sit in a copy-on-write list, so they can be added or removed while it is
 * being iterated.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.listeners3.TownNetworkCallback;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@StabilityInferred(parameters = 0)
public final class NetworkMonitor
{
	public static volatile NetworkMonitor instance;
	// the ad loaders' connectivity callbacks (ads.AdLoader), keys queued for removal, and their receiver
	public static final java.util.HashMap<Object, callbacks.CodeCallback> callbacks = new java.util.HashMap<>();
	public static final java.util.HashSet<Object> pendingRemovals = new java.util.HashSet<>();
	public static app.media.NetworkChangeReceiver receiver;
	public static final Factory factory = new Factory();
	/**
	 * Stored as the application context, so a long-lived monitor does not keep the caller's own
	 * context alive.
	 */
	public final Context context;
	public final Handler handler;
	public final AtomicBoolean connected;
	public final CopyOnWriteArrayList<Listener> listeners;
	public final MutableSharedFlow events;

	public NetworkMonitor(Context context)
	{
		this.context = context.getApplicationContext();
		handler = new Handler(Looper.getMainLooper());
		connected = new AtomicBoolean(false);
		listeners = new CopyOnWriteArrayList<>();
		// Replay 0 with one extra buffer slot and DROP_OLDEST: emitters never suspend, and a
		// collector that falls behind sees only the newest event.
		events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
		Object service = this.context.getSystemService("connectivity");
		ConnectivityManager manager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
		AtomicBoolean state = connected;
		boolean isConnected;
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
		// The flag starts from the current state, so readers of connected see it before any
		// callback arrives; no ConnectivityManager or no active network means false.
		state.set(isConnected);
		service = this.context.getSystemService("connectivity");
		if (service instanceof ConnectivityManager)
		{
			manager = (ConnectivityManager) service;
		} else
		{
			manager = null;
		}
		if (manager != null)
		{
			// 12 = NetworkCapabilities.NET_CAPABILITY_INTERNET
			NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
			// A failed registration is logged and construction still completes, but connected then
			// keeps its initial value.
			try
			{
				manager.registerNetworkCallback(request, new ConnectivityCallback(this));
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}
	}

	public final void addListener(TownNetworkCallback listener)
	{
		listeners.add(listener);
	}

	public final void removeListener(TownNetworkCallback listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Whether the context's active network is connected right now (no instance needed).
	 */
	public static boolean isConnected(Context context)
	{
		Object service = context.getSystemService("connectivity");
		// A missing ConnectivityManager and a missing active network both yield false.
		NetworkInfo info = service instanceof ConnectivityManager ? ((ConnectivityManager) service).getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}

	public static final class Factory
	{

		public final NetworkMonitor get(BaseApplication context)
		{
			// The first read is unlocked; the second read inside the lock stops two threads that
			// both saw null from creating two monitors.
			NetworkMonitor monitor = instance;
			if (monitor == null)
			{
				synchronized (this)
				{
					monitor = instance;
					if (monitor == null)
					{
						Context applicationContext = context.getApplicationContext();
						monitor = new NetworkMonitor(applicationContext);
						NetworkMonitor.instance = monitor;
					}
				}
			}
			return monitor;
		}
	}

	public static interface Listener
	{

		public abstract void onNetworkAvailable();
	}

}
