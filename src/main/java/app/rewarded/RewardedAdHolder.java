package app.rewarded;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads2.AdCallback;
import ads2.InterstitialAdLoader;

/**
 * Handed to the caller before the rewarded ad loads; the load listener fills in the ad. load shows it.
 */
public final class RewardedAdHolder implements InterstitialAdLoader {
    /**
     * Null until the ad has loaded.
     */
    public RewardedAd2 ad;

    @Override
    public boolean isLoaded() {
        return ad != null && ad.ad.isLoaded();
    }

    /**
     * Shows the ad: the callback hears it open, the reward, then the close. Without a loaded ad it hears the
     * failure at once.
     */
    @Override
    public void load(Activity activity, AdCallback callback, String unitId) {
        if (!isLoaded()) {
            callback.onFailed();
            return;
        }
        RewardedAd rewardedAd = ad.ad;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onShowStart();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                callback.onFailed();
            }
        });
        rewardedAd.show(activity, rewardItem -> callback.onRewarded());
    }
}
