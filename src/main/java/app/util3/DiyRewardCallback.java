/*
 * Ad callback for the DIY reward: once the ad finishes, onComplete shows the reward through
 * DiyRewardDialogUtil for the stored activity and reward, and onAdShow stamps
 * PremiumUtils.timestamp with the current time in milliseconds.
 */
package app.util3;

import android.app.Activity;

import app.adsmanager.AdCompletionCallback;
import app.resources.PremiumUtils;

public final class DiyRewardCallback implements AdCompletionCallback {
    public final Activity activity;
    public final DiyRewardDialogUtil.DiyReward reward;

    public DiyRewardCallback(Activity activity, DiyRewardDialogUtil.DiyReward reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final void onComplete() {
        DiyRewardDialogUtil.showDiyReward(this.activity, this.reward);
    }

    @Override
    public final void onAdShow() {
        PremiumUtils.timestamp = System.currentTimeMillis();
    }
}
