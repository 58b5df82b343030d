/*
 * Passes a rewarded ad load result to an AdCallback. On success it stores the ad in the holder the
 * caller already received, then signals loaded. On failure it signals failed. A null ad is
 * ignored, so neither callback fires.
 */
package ads.nopix;

import ads.AdShowCallback;

import ads2.AdCallback;

import app.achieve.AchieveBadgeHelper;
import app.rewarded.RewardedAd2;
import app.rewarded.RewardedAdHolder;
import ads.AdLoadListener;
import app.util3.DebugLog;

public final class RewardedAdLoadListener implements AdLoadListener {
    public final RewardedAdHolder holder;
    public final AdCallback callback;

    public RewardedAdLoadListener(AdCallback callback, RewardedAdHolder holder) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdShowCallback p1) {
        // The loaded object must be a RewardedAd2, or this cast throws.
        RewardedAd2 rewardedAd = (RewardedAd2) p1;
        if (rewardedAd != null) {
            DebugLog.appendLogLine("createRewardedAd onAdLoaded " + rewardedAd);
            // The ad is stored before onAdLoaded, so the holder is filled when the callback runs.
            this.holder.ad = rewardedAd;
            this.callback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(AchieveBadgeHelper p1) {
        DebugLog.appendLogLine("createRewardedAd onAdFailedToLoad");
        this.callback.onAdFailed();
    }
}
