/*
 * Receives the outcome of one interstitial load from the ads SDK and passes it to the listeners
 * held by the manager. On success the raw ad is wrapped once. The wrapper goes first to the
 * listener registered for this request's load record, then to the manager's shared pending
 * listener. Both are cleared afterwards, so neither hears this load twice. On failure only the
 * record's listener is told before the manager's pending state is reset.
 */
package ads5;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdLoadListener;
import ads.LoadRecordStore;
import ads.overlay.OverlayAdManager;
import interstitial.InterstitialLoadRequest;

/**
 * {@link com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback}
 * 广告加载回调
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final LoadRecordStore record;

    public AdLoadCallback(final InterstitialAdManager manager,
                          final InterstitialLoadRequest loadRequest) {
        this.manager = manager;
        // The load record is the key used to find and remove this request's listener in the
        // manager.
        this.record = loadRequest.record;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialAdWrapper adHolder;
        adHolder = new InterstitialAdWrapper(interstitialAd);

        final OverlayAdManager m = this.manager;
        final LoadRecordStore index = record;

        // The record's listener is removed right after being called, so a later callback for the
        // same record finds nothing.
        if (m.getListener(index) != null) {
            m.getListener(index).onAdLoaded(adHolder);
        }
        m.removeListener(index);

        // loadAd stores a listener here when another load for the same record finds its state
        // already at 0, so that caller receives the same wrapped ad.
        final AdLoadListener pending2 = m.pendingListener;
        if (pending2 != null) {
            pending2.onAdLoaded(adHolder);
        }
        m.pendingListener = null;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        InterstitialAdManager manager = this.manager;
        String name = manager.tag;
        loadAdError.getMessage();

        final OverlayAdManager m = this.manager;
        final LoadRecordStore index = record;

        if (m.getListener(index) != null) {
            m.getListener(index).onAdFailedToLoad(loadAdError);
        }

        // Only the record's listener hears a failure; the pending listener is not called, and
        // resetPending runs last.
        m.removeListener(index);
        loadAdError.getCode();
        manager.resetPending();
    }
}
