/*
 * Declares a fluent builder for ad setup. Every method except build returns an AdBuilder, so calls
 * can chain. The methods accept per-format requests for open, interstitial, banner, native,
 * rewarded and app-open ads, plus timing values and feature switches. build finishes with an
 * AdSwitch.
 */
package ads;

import com.google.android.gms.ads.AdListener;

import adconfig.AdSwitch;
import app.ads3.AdRequestConfig;
import ads5.InterstitialRequest;
import app.nativead.NativeAdRequest;
import app.openad.OpenAdManagerRequest;
import openad.OpenAdRequest;
import app.rewarded.RewardedAdRequest;

public interface AdBuilder {
    AdBuilder reset();

    AdBuilder setPriority(int i);

    AdBuilder clear();

    AdBuilder setListener(AdListener listener);

    AdBuilder openAd(OpenAdRequest openAdRequest);

    AdBuilder interstitialAd(InterstitialRequest interstitialRequest);

    AdBuilder bannerAd(AdRequestConfig adRequestConfig);

    AdBuilder nativeAd(NativeAdRequest nativeRequest);

    AdBuilder rewardedAd(RewardedAdRequest rewardedRequest);

    AdBuilder appOpenAd(OpenAdManagerRequest appOpenRequest);

    AdBuilder loadTimeout(long j);

    AdBuilder showInterval(long j);

    AdBuilder enablePreload();

    AdBuilder enableLifecycle();

    AdSwitch build();
}
