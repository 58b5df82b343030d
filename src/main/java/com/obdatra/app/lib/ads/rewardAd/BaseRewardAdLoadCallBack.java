package com.obdatra.app.lib.ads.rewardAd;

import com.obdatra.app.lib.ads.base.IFullScreenAdLoadCallback;

/** Load result of a reward-type ad. */
public abstract class BaseRewardAdLoadCallBack<A> implements IFullScreenAdLoadCallback<A> {
}
