/*
 * Enter-ad configuration: the ad ids, their interstitial or app-open type, an expiry and an
 * initial delay. EnterAdManager chooses its loading path from the ids and type.
 */
package com.obdatra.app.lib.ads.enterAd;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdInitConfig;

public class EnterAdInitConfig extends BaseFullscreenAdInitConfig {
    public AdIds enterAdIds = null;//Optional

    public int enterAdType = 1;//1-inters 2-appOpenAd 开屏广告类型

    public long expireTime = 0;//ms 过期时间

    public long initialDelayMS = 1_000L;

    public AdIds getEnterAdIds() {
        return enterAdIds;
    }

    public int getEnterAdType() {
        return enterAdType;
    }

    /**
     * Sets ids and type together so they match; a type other than 1 or 2 makes
     * EnterAdManager.loadAd report failure.
     */
    public EnterAdInitConfig setEnterAdIds(AdIds enterAdIds,int type) {
        this.enterAdIds = enterAdIds;
        this.enterAdType = type;
        return this;
    }

    @Override
    public long getExpireTimeMS() {
        return expireTime;
    }


}
