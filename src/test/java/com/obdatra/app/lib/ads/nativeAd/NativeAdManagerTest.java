package com.obdatra.app.lib.ads.nativeAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.FirebaseApp;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInitConfig;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdManager;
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
        builder.pcNativeAdConfig = new PCNativeAdInitConfig();
        builder.appOpenAdConfig = new AppOpenAdInitConfig();
        builder.appOpenAdConfig.adIds = new AdIds("open-unit");
        builder.umpEnable = false;
        AdAdmobBuilder.getInstance().build((ConfigApplication) RuntimeEnvironment.getApplication(),
                new AdConfigBuilder(builder));
        PCNativeAdManager.instance = new PCNativeAdManager();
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

    /** A view's forced request while a load of its unit runs loads an ad of its own. */
    @Test
    public void forcedViewRequestLoadsItsOwnAd() {
        AdIds ids = new AdIds("native-unit-view-forced");
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Object> preloaded = new ArrayList<>();
        List<Object> shown = new ArrayList<>();

        NativeAdManager.getInstance().startLoad(preload(ids, false), recorder(preloaded));
        NativeAdConfig config = view(ids, container);
        config.forceReLoad = true;
        NativeAdManager.getInstance().loadAd(RuntimeEnvironment.getApplication(), config, recorder(shown));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shown.size());
        assertNotSame(preloaded.get(0), shown.get(0));
    }

    /** Once a view has shown a network ad, the next view is still shown the loaded in-house ad while its own loads. */
    @Test
    public void nextViewGetsTheInHouseAd() {
        PCNativeAdManager.getInstance().cachedAds.add(new PCNativeAdInfoEntity());
        PCNativeAdManager.getInstance().loadState.set(1);
        FrameLayout first = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout second = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Object> firstEvents = new ArrayList<>();
        List<Object> secondEvents = new ArrayList<>();

        NativeAdManager.getInstance().loadAd(RuntimeEnvironment.getApplication(), view(new AdIds("native-unit-first"), first), recorder(firstEvents));
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdManager.getInstance().loadAd(RuntimeEnvironment.getApplication(), view(new AdIds("native-unit-second"), second), recorder(secondEvents));

        assertEquals(List.of("in-house"), secondEvents);
    }

    private static NativeAdConfig view(AdIds ids, FrameLayout container) {
        NativeAdConfig config = new NativeAdConfig();
        config.adIds = ids;
        config.adNum = 1;
        config.setViewGroup(container);
        return config;
    }

    private static NativePreloadConfig preload(AdIds ids, boolean forceReload) {
        NativePreloadConfig config = new NativePreloadConfig();
        config.adIds = ids;
        config.forceReload = forceReload;
        return config;
    }

    /** Records each loaded ad, "failed", or "in-house" for the in-house ad. */
    private static OnNativeAdCallBack recorder(List<Object> events) {
        return new OnNativeAdCallBack() {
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
                events.add("in-house");
                return null;
            }
        };
    }
}
