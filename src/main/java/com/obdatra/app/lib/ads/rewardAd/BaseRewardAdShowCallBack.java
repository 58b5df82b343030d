/*
 * Show callback for reward ads, adding a hook that receives the RewardItem the user earned.
 */
package com.obdatra.app.lib.ads.rewardAd;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdatra.app.lib.ads.base.IFullScreenAdShowCallback;

public abstract class BaseRewardAdShowCallBack<AD> implements IFullScreenAdShowCallback<AD> {
    public abstract void onUserEarnedReward(@NonNull RewardItem rewardItem);
}
