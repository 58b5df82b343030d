/*
 * Static shortcuts returning the load and show config builders from a rewarded video ad API
 * object.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class RewardedVideoAdConfigs {

    public static Ad.LoadConfigBuilder newLoadConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder newShowConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildShowAdConfig_2();
    }

}
