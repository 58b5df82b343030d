/*
 * Holds a loaded SDK interstitial so listeners can receive it as an AdShowCallback; ad may be null
 * and each use here checks it.
 */
package ads5;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import format.StringFormat;
import ads.AdShowCallback;

/**
 * {@link interstitial.InterstitialAdHolder}
 * 插页广告实体类。
 *
 * <p>
 * 用于保存已经加载完成、可以直接展示的插页广告对象。
 * </p>
 */
public final class InterstitialAdWrapper implements AdShowCallback {

    // raw attribute
    public final InterstitialAd ad;

    public InterstitialAdWrapper(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void setFullScreenCallback(@Nullable final StringFormat listener) {
        final InterstitialAd ad = this.ad;
        if (ad != null) {
            // A PaidEventTracker is attached so each paid event from this ad is reported as
            // interstitial revenue.
            ad.setOnPaidEventListener(new PaidEventTracker());
        }
    }

    @Override
    public void onAdReady() {
        System.currentTimeMillis();
    }

}
