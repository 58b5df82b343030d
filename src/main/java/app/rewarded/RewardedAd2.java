package app.rewarded;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdShowCallback;
import ads5.PaidEventTracker;
import format.StringFormat;

/**
 * A loaded rewarded ad, shown once through RewardedAdHolder.
 */
public final class RewardedAd2 implements AdShowCallback {
    public final RewardedAd ad;

    public RewardedAd2(RewardedAd ad) {
        this.ad = ad;
    }

    /**
     * Attaches the ad revenue tracker to the ad, as for interstitials.
     */
    @Override
    public void setFullScreenCallback(@Nullable StringFormat callback) {
        ad.setOnPaidEventListener(new PaidEventTracker());
    }

    @Override
    public void onAdReady() {
        System.currentTimeMillis();
    }
}
