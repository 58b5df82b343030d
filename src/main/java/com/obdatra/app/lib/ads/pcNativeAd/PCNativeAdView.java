/*
 * Holds a shown ad's entries, its container and a refresh timer; destroy cancels the timer and
 * drops the references when PCNativeAdManager.destroyAd releases the container.
 */
package com.obdatra.app.lib.ads.pcNativeAd;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

public class PCNativeAdView  {
    public static final String viewKey = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Integer pc_native_ad_view_TAG = 2024;
    public List<PCNativeAdInfoEntity> adInfos;
    /**
     * Weak, so this object does not keep the container alive.
     */
    public WeakReference<ViewGroup> viewRef;
    public Timer refreshTimer;


    public void destroy() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        adInfos = null;
        viewRef = null;
    }

    public interface IPCNativeAdView {

    }
}
