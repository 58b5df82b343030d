package app.nativead;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import java.util.HashMap;
import java.util.HashSet;

import ads.LoadRecordStore;
import adview.NativeAdViewBinder;
import app.ui.NativeMediaHolder;
import format.StringFormat;
import nativead.NativeAd2;
import nativead.NativeAdCallback;
import nativead.NativeAdHolder;
import nativead.VideoController;

/**
 * Loads native ads into containers: one ad per container, destroyed with the container's screen.
 */
public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();
    public final String tag = "NativeAdManager";
    public final HashMap<ViewGroup, NativeAd> ads = new HashMap<>();
    private final HashSet<ViewGroup> liveContainers = new HashSet<>();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads a native ad of the store's unit for the container; the callback (may be null) gets it as a
     * NativeAd2. A previous ad of the container is destroyed. adId is the placement name, only logged.
     */
    public void showAd(BaseVbActivity activity, final ViewGroup container, final LoadRecordStore store, String adId, @Nullable final NativeAdCallback callback) {
        Log.d(tag, "ReqShow " + adId);
        store.setState(0);
        store.setLastUpdated(System.currentTimeMillis());
        synchronized (this) {
            liveContainers.add(container);
        }
        AdLoader loader = new AdLoader.Builder(activity.getApplicationContext(), store.getAdUnitId())
                .forNativeAd(nativeAd -> {
                    store.setState(1);
                    NativeAd old;
                    synchronized (NativeAdManager.this) {
                        if (!liveContainers.contains(container)) {
                            nativeAd.destroy();
                            return;
                        }
                        old = ads.put(container, nativeAd);
                    }
                    if (old != null) old.destroy();
                    if (callback != null) callback.onAdLoaded(new GoogleNativeAd(nativeAd, container));
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        store.setState(2);
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Destroys the container's ad and empties the container.
     */
    public void destroy(ViewGroup container) {
        NativeAd ad;
        synchronized (this) {
            ad = ads.remove(container);
            liveContainers.remove(container);
        }
        if (ad != null) ad.destroy();
        container.removeAllViews();
    }

    /**
     * A loaded Google native ad as the library hands it on; the network's ad object is the extra. It has
     * no video, media content or media view. As a NativeAdHolder it binds into the container it was
     * loaded for (a list's ad row moves that container into its slot).
     */
    public static final class GoogleNativeAd implements NativeAd2, NativeAdHolder {
        public final NativeAd ad;
        public final NativeAdViewBinder viewBinder = new NativeAdViewBinder();

        public GoogleNativeAd(NativeAd ad, ViewGroup container) {
            this.ad = ad;
            viewBinder.adContainer = container;
        }

        @Override
        public Object getViewBinder() {
            return viewBinder;
        }

        @Override
        public Object getAd() {
            return ad;
        }

        @Override
        public VideoController getVideoController() {
            return null;
        }

        @Override
        public Object getMediaContent() {
            return null;
        }

        @Override
        public NativeMediaHolder getMediaView() {
            return null;
        }

        @Override
        public Object getExtra() {
            return ad;
        }

        /**
         * A native ad never goes full screen, so the callback is not needed.
         */
        @Override
        public void setFullScreenCallback(@Nullable StringFormat callback) {
        }

        /**
         * Loaded ads are ready as soon as they arrive; nothing is left to do.
         */
        @Override
        public void onAdReady() {
        }
    }
}
