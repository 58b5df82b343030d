package app.rewarded;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.AdLoadListener;
import ads.LoadRecordStore;

/**
 * Loads rewarded ads for an ad unit.
 */
public final class RewardedAdManager {
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The listener hears the loaded ad (as a RewardedAd2) or the failure (with no error details).
     */
    public void loadAd(Context context, LoadRecordStore adUnit, AdLoadListener listener) {
        RewardedAd.load(context, adUnit.getAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                listener.onAdLoaded(new RewardedAd2(rewardedAd));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                listener.onAdFailed(null);
            }
        });
    }
}
