package adswitch;

import com.google.android.gms.ads.AdListener;

import adconfig.AdSwitch;
import ads.AdBuilder;
import ads5.InterstitialRequest;
import app.adui.AdUiConfig;
import app.ads3.AdRequestConfig;
import app.nativead.NativeAdRequest;
import app.openad.OpenAdManagerRequest;
import app.rewarded.RewardedAdRequest;
import interstitial.InterstitialConfig;
import openad.OpenAdRequest;

/**
 * Builds the AdSwitch that AdsManager.setConfig takes.
 */
public final class AdSwitchConfig {

    /**
     * Collects the ad units per format and the timing settings; build turns them into an AdSwitch.
     */
    public static final class Builder implements AdBuilder {
        public long timeout;
        public AdListener listener;
        public OpenAdRequest openRequest;
        public NativeAdRequest nativeRequest;
        public InterstitialRequest interstitialRequest;
        public RewardedAdRequest rewardedRequest;
        public AdRequestConfig adConfig;
        public OpenAdManagerRequest appOpenRequest;
        public Object callback;
        public Object extras;
        public int priority;
        public float ratio;
        public long showInterval;
        public boolean preload;
        public boolean lifecycle;

        /**
         * Forgets every ad unit; the timing settings stay.
         */
        @Override
        public AdBuilder reset() {
            openRequest = null;
            nativeRequest = null;
            interstitialRequest = null;
            rewardedRequest = null;
            adConfig = null;
            appOpenRequest = null;
            return this;
        }

        @Override
        public AdBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Drops the listener, callback and extras.
         */
        @Override
        public AdBuilder clear() {
            listener = null;
            callback = null;
            extras = null;
            return this;
        }

        @Override
        public AdBuilder setListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public AdBuilder openAd(OpenAdRequest openAdRequest) {
            openRequest = openAdRequest;
            return this;
        }

        @Override
        public AdBuilder interstitialAd(InterstitialRequest interstitialRequest) {
            this.interstitialRequest = interstitialRequest;
            return this;
        }

        @Override
        public AdBuilder bannerAd(AdRequestConfig adRequestConfig) {
            adConfig = adRequestConfig;
            return this;
        }

        @Override
        public AdBuilder nativeAd(NativeAdRequest nativeRequest) {
            this.nativeRequest = nativeRequest;
            return this;
        }

        @Override
        public AdBuilder rewardedAd(RewardedAdRequest rewardedRequest) {
            this.rewardedRequest = rewardedRequest;
            return this;
        }

        @Override
        public AdBuilder appOpenAd(OpenAdManagerRequest appOpenRequest) {
            this.appOpenRequest = appOpenRequest;
            return this;
        }

        @Override
        public AdBuilder loadTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        @Override
        public AdBuilder showInterval(long interval) {
            showInterval = interval;
            return this;
        }

        @Override
        public AdBuilder enablePreload() {
            preload = true;
            return this;
        }

        @Override
        public AdBuilder enableLifecycle() {
            lifecycle = true;
            return this;
        }

        /**
         * Formats that were not set get an empty part (no store), so the managers find nothing to load.
         */
        @Override
        public AdSwitch build() {
            AdSwitch adSwitch = new AdSwitch();
            adSwitch.ratio = ratio;
            adSwitch.showInterval = showInterval;
            adSwitch.openAd = openRequest != null ? openRequest : new OpenAdRequest();
            adSwitch.uiConfig = new AdUiConfig(adSwitch.openAd);
            adSwitch.appOpenAd = appOpenRequest != null ? appOpenRequest : new OpenAdManagerRequest();
            adSwitch.interstitial = interstitialRequest != null ? interstitialRequest : new InterstitialRequest(null, null);
            adSwitch.interstitialConfig = new InterstitialConfig();
            adSwitch.interstitialConfig.store = adSwitch.interstitial.store;
            adSwitch.rewarded = rewardedRequest != null ? rewardedRequest : new RewardedAdRequest();
            adSwitch.bannerConfig = adConfig != null ? adConfig : new AdRequestConfig();
            adSwitch.nativeAdRequest = nativeRequest != null ? nativeRequest : new NativeAdRequest();
            adSwitch.nativeSlots = new NativeAdRequest();
            return adSwitch;
        }
    }
}
