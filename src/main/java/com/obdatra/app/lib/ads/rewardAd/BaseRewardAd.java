/*
 * Generic base for reward-ad wrappers, passing the wrapped ad to BaseAd.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.obdatra.app.lib.ads.base.BaseAd;

public abstract class BaseRewardAd<A> extends BaseAd<A> {

    public BaseRewardAd(A ad) {
        super(ad);
    }

}
