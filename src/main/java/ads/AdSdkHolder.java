/*
 * Process-wide singleton that wraps the active AdsManager host and exposes its config, promo
 * settings, application and context. Each accessor returns null while no host is set, so setHost
 * must run first. clearAll resets failure counts on the placement, native and callback stores and
 * restarts open-ad or interstitial loading. It then posts a DelayedCheck one second later.
 */
package ads;

import com.gardebex.ad_google.AdConfig;

import android.content.Context;
import android.os.Handler;

import app.consent.AdsManager;
import app.di.NewPostSelectInjector;
import app.lifecycle2.TrackedApplication;
import ad.promo.ObfuscatedConfig;
import ads5.InterstitialAdManager;
import adconfig.AdSwitch;
import delay.DelayedCheck;
import openad.OpenAdRequestItem;
import registry.AdsRegistry;

public final class AdSdkHolder implements AdMarker {
    public static final AdSdkHolder INSTANCE = new AdSdkHolder();

    /**
     * Typed as Object and cast to AdsManager on each access, so a host of another type throws
     * ClassCastException.
     */
    public Object host = null;

    /**
     * Returns true exactly when a host is set.
     */
    public boolean isReady() {
        AdsManager host = (AdsManager) this.host;
        if (host != null) {
            host.isAvailable();
            return true;
        }
        return false;
    }

    public AdConfig getManager() {
        AdsManager host = (AdsManager) this.host;
        if (host == null) return null;
        return host.getConfig();
    }

    public ObfuscatedConfig getAdSettings() {
        AdsManager host = (AdsManager) this.host;
        if (host != null) return ((AdSwitch) host.getConfig()).promoConfig;
        return null;
    }

    public void setHost(AdsManager host) {
        this.host = host;
    }

    public TrackedApplication getApp() {
        AdsManager host = (AdsManager) this.host;
        if (host != null) return (TrackedApplication) host.application;
        return null;
    }

    public Context getContext() {
        AdsManager host = (AdsManager) this.host;
        // Requires host.application to be set; otherwise getApplicationContext throws
        // NullPointerException.
        if (host != null) return host.application.getApplicationContext();
        return null;
    }

    /**
     * Returns the host, or null with no effect when none is set; the reset work below runs only
     * when the host has an application.
     */
    public AdMarker clearAll() {
        final AdsManager host = (AdsManager) this.host;
        if (host == null) return null;
        host.isAvailable();
        if (host.application != null) {
            // The open-ad store is reset only while AdsRegistry is enabled.
            if (AdsRegistry.instance().isEnabled()) AdsRegistry.current().store.resetFailCount();
            if (host.getPlacement().store != null) host.getPlacement().store.resetFailCount();
            host.getPlacement().getClass();
            if (host.getSecondaryPlacement().store != null)
                host.getSecondaryPlacement().store.resetFailCount();
            if (host.getSettings().store != null) host.getSettings().store.resetFailCount();
            if (host.getBannerConfig().store != null) host.getBannerConfig().store.resetFailCount();

            // Every native slot and callback item needs a non-null store2, because it is
            // dereferenced without a check.
            for (AdItem ad : ((AdSwitch) host.getConfig()).nativeSlots.items)
                ad.store2.resetFailCount();
            for (AdItem ad : host.getCallbacks().items) ad.store2.resetFailCount();

            // With AdsRegistry enabled, an open ad is requested on the current store and the
            // interstitial load starts directly. Otherwise only the interstitial manager's preload
            // runs, under its lock.
            if (AdsRegistry.instance().isEnabled()) {
                AdsRegistry.instance().showAd(host.application, new OpenAdRequestItem(AdsRegistry.current().store, false), null);
                if (host.getPlacement().store != null)
                    InterstitialAdManager.getInstance().startLoad(host.application, host.getPlacement().store, null);
            } else {
                InterstitialAdManager manager = InterstitialAdManager.getInstance();
                synchronized (manager.lock) {
                    manager.preload(host.application, null);
                }
            }

            final int ms = ((AdSwitch) host.getConfig()).retryCount;
            // new Handler() binds to the calling thread's Looper, so clearAll must run on a thread
            // that has one, such as the main thread.
            Handler handler = new Handler();
            Runnable runnable = new DelayedCheck(
                    new NewPostSelectInjector(host),
                    System.currentTimeMillis(),
                    ms,
                    handler);
            // The DelayedCheck receives the config's retryCount and the current time, and first
            // runs one second after the resets.
            handler.postDelayed(runnable, 1000L);
        }
        return host;
    }
}
