package ads;

import com.gardebex.ad_google.AdConfig;

import adoptions.AdOptions;
import app.ads3.AdRequestConfig;
import ads5.InterstitialRequest;
import nativead.NativeAdRequest;
import openad.OpenAdRequest;
import app.rewarded.RewardedAdRequest;

/**
 * Fluent builder for AdConfig. Every setter returns the builder so calls chain, and build produces
 * the configuration.
 */
public interface AdBuilder {
    AdBuilder reset();

    AdBuilder setMaxCount(int i);

    AdBuilder setOpenAdRequest(OpenAdRequest openAdRequest);

    AdBuilder setInterstitialRequest(InterstitialRequest interstitialRequest);
    AdBuilder setOptions(AdOptions adOptions);

    AdBuilder setRequestConfig(AdRequestConfig adRequestConfig);

    AdBuilder setRewardedRequest(RewardedAdRequest rewardedRequest);

    AdBuilder setNativeRequest(NativeAdRequest nativeRequest);

    AdBuilder setTimeout(long j);

    AdBuilder enableCache();

    AdConfig build();
}
