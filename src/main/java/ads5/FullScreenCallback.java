/*
 * Adapts the SDK's full-screen events for one shown interstitial into calls on a
 * FullScreenDelegate. The delegate holds the manager, the caller's listener, the request and a
 * weak reference to the application context. Click, impression and shown events pass straight
 * through. On dismissal or a failure to show, the ad's own callback is detached and the manager's
 * pending listener is cleared before the delegate is told. A finished ad therefore no longer
 * reports here, and a later load starts without a leftover pending listener.
 */
package ads5;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.overlay.FullScreenDelegate;
import ads.AdEventListener;

import java.lang.ref.WeakReference;

/**
 * 全屏回调
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final InterstitialAdManager manager;
    public final InterstitialAdWrapper adWrapper;
    public final FullScreenDelegate delegate;

    public FullScreenCallback(InterstitialAdManager manager,
                              WeakReference reference,
                              InterstitialRequest request,
                              AdEventListener listener,
                              InterstitialAdWrapper adWrapper) {
        this.manager = manager;
        this.adWrapper = adWrapper;

        // The activity reference must still be set, or getApplicationContext throws on null. Only
        // the application context is passed on, so the delegate does not keep the activity.
        Activity activity = (Activity) reference.get();
        Context context = activity.getApplicationContext();

        this.manager.getClass();
        WeakReference reference2 = new WeakReference(context);

        this.delegate = new FullScreenDelegate(this.manager, listener, request, reference2);
    }

    @Override
    public void onAdClicked() {
        this.delegate.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        final InterstitialAd ad = this.adWrapper.ad;

        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }

        manager.pendingListener = null;
        this.delegate.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        final InterstitialAd ad = this.adWrapper.ad;

        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }

        manager.pendingListener = null;
        this.delegate.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.delegate.onAdShowedFullScreenContent();
    }
}
