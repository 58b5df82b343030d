/*
 * Lazily created singleton that forwards ad loading and the container's resume, pause and destroy
 * calls to the banner manager captured at construction. When that delegate is null, the lifecycle
 * calls do nothing and loadAd reports failure straight to the listener.
 */
package app.ads3;

import android.view.ViewGroup;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import java.nio.charset.StandardCharsets;

import ads.AdSdkHolder;
import ads.LoadRecordStore;
import ads.banner.BannerAdManager;
import app.achieve.AchieveBadgeHelper;
import app.consent.AdsManager;
import lifecycle.ViewLifecycle;

public final class DelegatingAdManager implements AdLoaderDelegate {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile DelegatingAdManager instance;
    public final AdLoaderDelegate delegate;

    /**
     * Construction throws ClassCastException unless AdSdkHolder's host is an AdsManager.
     */
    public DelegatingAdManager() {
        ((AdsManager) AdSdkHolder.INSTANCE.host).getClass();
        // BannerAdManager.instance is read only once; if it is null at this point, the final field
        // stays null for the life of the singleton.
        this.delegate = BannerAdManager.instance;
    }

    public static DelegatingAdManager getInstance() {
        // The unlocked check skips the lock once the instance exists, and the locked check stops
        // two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (DelegatingAdManager.class) {
                if (instance == null) {
                    instance = new DelegatingAdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onResume(ViewGroup adContainer) {
        ViewLifecycle viewLifecycle = this.delegate;
        if (viewLifecycle != null) {
            viewLifecycle.onResume(adContainer);
        }
    }

    @Override
    public final void loadAd(BaseVbActivity base, ViewGroup viewGroup, LoadRecordStore store, String s, AdProviderList listener) {
        AdLoaderDelegate loader = this.delegate;
        if (loader != null) {
            loader.loadAd(base, viewGroup, store, s, listener);
        } else {
            byte[] data = new byte[] {-41, 10, 73, -26, 31, 6, 78, -61, -5, 39, 70, -26, 31, 9, 76, -44, -56, 99, 98, -12, 81, 6, 94, -35, -42};
            byte[] key = new byte[] {-70, 67, 11, -121, 113, 104, 43, -79};
            // the key is reused cyclically over the data
            for (int i = 0, j = 0; i < 25; i++, j++) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] = (byte)(data[i] ^ key[j]);
            }
            new String(data, StandardCharsets.UTF_8);
            // Failure is reported synchronously, so a caller must be ready for onAdFailed before
            // loadAd returns.
            listener.onAdFailed(new AchieveBadgeHelper());
        }

    }

    @Override
    public final void onPause(ViewGroup viewGroup) {
        ViewLifecycle viewLifecycle = this.delegate;
        if (viewLifecycle != null) {
            viewLifecycle.onPause(viewGroup);
        }
    }

    @Override
    public final void onDestroy(ViewGroup adContainer) {
        ViewLifecycle viewLifecycle = this.delegate;
        if (viewLifecycle != null) {
            viewLifecycle.onDestroy(adContainer);
        }
    }
}
