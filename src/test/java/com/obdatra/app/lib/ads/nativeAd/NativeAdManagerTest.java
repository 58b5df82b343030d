package com.obdatra.app.lib.ads.nativeAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.FirebaseApp;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import promote.core.ConfigApplication;

/** Preloading native ads rests on this: each request of a unit is answered, from the cache or by a load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NativeAdManagerTest.App.class)
public class NativeAdManagerTest {
    /** The host's part: Robolectric starts no content provider, so Firebase's init provider does not run. */
    public static class App extends ConfigApplication {
        @Override
        public void onCreate() {
            FirebaseApp.initializeApp(this);
            super.onCreate();
        }
    }

    @Before
    public void buildAds() {
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();
        builder.nativeAdConfig = new NativeAdInitConfig();
        builder.nativeAdConfig.enableGlobal = true;
        builder.appOpenAdConfig = new AppOpenAdInitConfig();
        builder.appOpenAdConfig.adIds = new AdIds("open-unit");
        builder.umpEnable = false;
        AdAdmobBuilder.getInstance().build((ConfigApplication) RuntimeEnvironment.getApplication(),
                new AdConfigBuilder(builder));
    }

    /** A later request of a unit whose ad is loaded and fresh gets that ad through its own callback. */
    @Test
    public void laterRequestGetsTheCachedAd() {
        AdIds ids = new AdIds("native-unit-cached");
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();

        NativeAdManager.getInstance().startLoad(preload(ids, false), recorder(first));
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdManager.getInstance().startLoad(preload(ids, false), recorder(second));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.size());
        assertEquals(first, second);
    }

    /** A forced request of a unit whose ad is loaded and fresh loads a new ad and hands it over. */
    @Test
    public void forcedRequestLoadsANewAd() {
        AdIds ids = new AdIds("native-unit-forced");
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();

        NativeAdManager.getInstance().startLoad(preload(ids, false), recorder(first));
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdManager.getInstance().startLoad(preload(ids, true), recorder(second));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, second.size());
        assertNotSame(first.get(0), second.get(0));
    }

    private static NativePreloadConfig preload(AdIds ids, boolean forceReload) {
        NativePreloadConfig config = new NativePreloadConfig();
        config.adIds = ids;
        config.forceReload = forceReload;
        return config;
    }

    /** Records each loaded ad, or "failed". */
    private static INativeBannerAdsCallBack<NativeAd> recorder(List<Object> events) {
        return new INativeBannerAdsCallBack<>() {
            @Override
            public void onAdLoaded(BaseAd<NativeAd> ad) {
                events.add(ad.getAd());
            }

            @Override
            public void onAdFailedToLoad(BaseError error) {
                events.add("failed");
            }

            @Override
            public PCNativeAdView.IPCNativeAdView onPCNativeAdLoadedAndFillInView(BaseAd<List<PCNativeAdInfoEntity>> ad) {
                return null;
            }
        };
    }
}
