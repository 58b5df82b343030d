/*
 * Holds ad settings built through a fluent Builder. Setters return the Builder so calls can be
 * chained. build() fills every per-format config left null with a default instance, replaces a
 * negative preload time with 3000, and wraps the Builder in an AdConfigBuilder. The wrapper keeps
 * a reference to that same Builder rather than a copy, so later changes to the Builder's public
 * fields are visible through getBuilder.
 */
package com.obdatra.app.lib.ads;

import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.listener.OnAllAdEnableControlListener;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdInitConfig;
import com.obdatra.app.lib.util.AdLogger;

/**
 * Carries no state of its own; every value is read through the wrapped Builder.
 */
public class AdConfigBuilder {

    public Builder builder;


    public AdConfigBuilder(Builder builder) {
        this.builder = builder;
    }


    public Builder getBuilder() {
        return builder;
    }


    /**
     * All fields are public, so values without a setter here (family policy, retry multiple, the
     * native configs, UMP) can only be changed by assigning the field directly.
     */
    public static class Builder {
        public final String tag = Builder.class.getSimpleName();
        /**
         * Default 6000 ms, i.e. 6 seconds.
         */
        public long showIntervalMS = 6000;
        public boolean forFamilyPolicy = false;
        public boolean enableTestAdId = false;
        /**
         * -1 means not set; build() turns any negative value into 3000.
         */
        public int preloadTime = -1;
        /**
         * These key fields are decoded once per Builder instance, when it is constructed.
         */
        public String intervalFirebaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String analysePercentageFirebaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public float analysePercentage = 1;
        public String enableRetryAfterFailedFirebaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String reloadIntervalTimeFirebaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        public String refreshIntervalTimeFirebaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * 1 * 60 * 1000 = 60000 ms, one minute; the L suffix makes it a long value.
         */
        public long baseReloadAfterFailedMS = 1 * 60 * 1000L;
        public int retryTimeMultiple = 2;
        public EnterAdInitConfig enterAdConfig = null;
        public IntersAdInitConfig intersAdConfig = null;
        public AppOpenAdInitConfig appOpenAdConfig = null;
        public RewardAdInitConfig rewardAdConfig = null;
        public RewardIntersAdInitConfig rewardIntersAdConfig = null;
        public BannerAdInitConfig bannerAdConfig = null;
        public NativeAdInitConfig nativeAdConfig = null;
        public PCNativeAdInitConfig pcNativeAdConfig = null;
        public boolean umpEnable = true;
        public boolean testEEA = false;
        public String testDeviceId = "";

        public long getShowIntervalMS() {
            return showIntervalMS;
        }

        public boolean isForFamilyPolicy() {
            return forFamilyPolicy;
        }

        public boolean isEnableTestAdId() {
            return enableTestAdId;
        }

        public OnAllAdEnableControlListener getOnAllAdEnableControl() {
            return null;
        }

        public int getPreloadTime() {
            return preloadTime;
        }

        public boolean isUMPEnable() {
            return umpEnable;
        }

        public String getIntervalFirebaseKey() {
            return intervalFirebaseKey;
        }

        public String getAnalysePercentageFirebaseKey() {
            return analysePercentageFirebaseKey;
        }

        public float getAnalysePercentage() {
            return analysePercentage;
        }

        public String getEnableRetryAfterFailedFirebaseKey() {
            return enableRetryAfterFailedFirebaseKey;
        }

        public String getReloadIntervalTimeFirebaseKey() {
            return reloadIntervalTimeFirebaseKey;
        }

        public String getRefreshIntervalTimeFirebaseKey() {
            return refreshIntervalTimeFirebaseKey;
        }

        public EnterAdInitConfig getEnterAdConfig() {
            return enterAdConfig;
        }

        public IntersAdInitConfig getIntersAdConfig() {
            return intersAdConfig;
        }

        public AppOpenAdInitConfig getAppOpenAdConfig() {
            return appOpenAdConfig;
        }

        public RewardAdInitConfig getRewardAdConfig() {
            return rewardAdConfig;
        }

        public RewardIntersAdInitConfig getRewardIntersAdConfig() {
            return rewardIntersAdConfig;
        }

        public BannerAdInitConfig getBannerAdConfig() {
            return bannerAdConfig;
        }

        public NativeAdInitConfig getNativeAdConfig() {
            return nativeAdConfig;
        }

        public PCNativeAdInitConfig getPCNativeAdConfig() {
            return pcNativeAdConfig;
        }

        public long getBaseReloadAfterFailedMS() {
            return baseReloadAfterFailedMS;
        }

        public int getRetryTimeMultiple() {
            return retryTimeMultiple;
        }

        @Deprecated
        public boolean isTestEEA() {
            return testEEA;
        }

        @Deprecated
        public String getTestDeviceId() {
            return testDeviceId;
        }

        public Builder setShowIntervalMS(long showIntervalMS) {
            this.showIntervalMS = showIntervalMS;
            return this;
        }

        public Builder setPreloadTime(int preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public Builder setAnalysePercentage(float analysePercentage) {
            this.analysePercentage = analysePercentage;
            return this;
        }

        public Builder setBaseReloadAfterFailedMS(long baseReloadAfterFailedMS) {
            this.baseReloadAfterFailedMS = baseReloadAfterFailedMS;
            return this;
        }

        /**
         * Passing null here before build() is harmless, because build() then installs a default
         * config. After build(), it leaves the field null.
         */
        public Builder addEnterAdConfig(EnterAdInitConfig initConfig) {
            this.enterAdConfig = initConfig;
            return this;
        }

        public Builder addIntersAdConfig(IntersAdInitConfig initConfig) {
            this.intersAdConfig = initConfig;
            return this;
        }

        public Builder addAppOpenAdConfig(AppOpenAdInitConfig initConfig) {
            this.appOpenAdConfig = initConfig;
            return this;
        }

        public Builder addRewardAdConfig(RewardAdInitConfig initConfig) {
            this.rewardAdConfig = initConfig;
            return this;
        }

        public Builder addBannerAdConfig(BannerAdInitConfig initConfig) {
            this.bannerAdConfig = initConfig;
            return this;
        }

        @Deprecated
        public Builder enableTestAdId(boolean enableTestAdId) {
            this.enableTestAdId = enableTestAdId;
            return this;
        }

        /**
         * Can be called more than once. Each call returns a new wrapper around this same Builder,
         * and the defaults are filled in only once because they are created only when a field is
         * null.
         */
        public AdConfigBuilder build() {
            if (intersAdConfig == null) {
                intersAdConfig = new IntersAdInitConfig();
            }

            if (enterAdConfig == null) {
                enterAdConfig = new EnterAdInitConfig();
            }

            if (appOpenAdConfig == null) {
                appOpenAdConfig = new AppOpenAdInitConfig();
            }

            if (rewardAdConfig == null) {
                rewardAdConfig = new RewardAdInitConfig();
            }

            if (rewardIntersAdConfig == null) {
                rewardIntersAdConfig = new RewardIntersAdInitConfig();
            }

            if (bannerAdConfig == null) {
                bannerAdConfig = new BannerAdInitConfig();
            }

            if (nativeAdConfig == null) {
                nativeAdConfig = new NativeAdInitConfig();
            }

            if (pcNativeAdConfig == null) {
                pcNativeAdConfig = new PCNativeAdInitConfig();
            }

            // Zero is kept; only negative values, such as the -1 default, get the warning and
            // 3000.
            if (getPreloadTime() < 0) {
                AdLogger.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setPreloadTime(3000);
            }
            return new AdConfigBuilder(this);
        }
    }

}
