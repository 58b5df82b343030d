/*
 * Hooks into the activity lifecycle to keep the billing proxy's listener registry free of
 * destroyed activities. It also asks the proxy to refresh purchases when a BillingActivity
 * resumes. The remaining callbacks do nothing.
 */
package app.lifecycle;

import app.vip.ListenerRegistry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import checkout.BillingActivity;

import kotlin.Lazy;

import app.billing3.BillingPayManagerProxy;

/**
 * {@link Application.ActivityLifecycleCallbacks} that drops destroyed activities from the billing
 * listener registry and refreshes purchases when a billing activity resumes.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BillingPayManagerProxy proxy = BillingPayManagerProxy.Holder.INSTANCE;
        // Reading the Lazy creates the registry on first use, even when no listener was ever
        // registered.
        ListenerRegistry registry = (ListenerRegistry) ((Lazy) proxy.listeners).getValue();
        // Removing the destroyed activity stops the registry from keeping a reference to it after
        // destruction.
        registry.entries.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only BillingActivity instances trigger a refresh, and they do so on each resume.
        if (activity instanceof BillingActivity) {
            BillingPayManagerProxy.Holder.INSTANCE.reRefreshPurchase();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
