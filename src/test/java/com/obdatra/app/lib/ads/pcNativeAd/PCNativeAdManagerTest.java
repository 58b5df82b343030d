package com.obdatra.app.lib.ads.pcNativeAd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.google.firebase.FirebaseApp;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.LocalApi;
import promote.core.ConfigApplication;

/** The house ads shown in place of a native or banner ad: each container that asks is told how the config load ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PCNativeAdManagerTest.App.class)
public class PCNativeAdManagerTest {
    /** The host's part: Firebase set up by hand; the remote config fetch is left pending so the test answers it. */
    public static class App extends ConfigApplication {
        @Override
        public void onCreate() {
            FirebaseApp.initializeApp(this);
            boolean fetchDone = remoteFetchDone;
            remoteFetchDone = true;
            super.onCreate();
            remoteFetchDone = fetchDone;
        }
    }

    private App app;

    @Before
    public void buildAds() {
        app = (App) RuntimeEnvironment.getApplication();
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();
        builder.appOpenAdConfig = new AppOpenAdInitConfig();
        builder.appOpenAdConfig.adIds = new AdIds("open-unit");
        builder.umpEnable = false;
        AdAdmobBuilder.getInstance().build(app, new AdConfigBuilder(builder));
        PCNativeAdManager.instance = new PCNativeAdManager();
    }

    /** With nothing cached, a container hears nothing until the remote config answers, then hears of the failure once. */
    @Test
    public void emptyCacheWaitsForTheRemoteConfig() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();

        PCNativeAdManager.getInstance().showPcNativeAd(new FrameLayout(app), recorder(events));
        PCNativeAdManager.ConfigLoader loader = awaitLoader();
        assertEquals(List.of(), events);

        loader.fetchFail();
        LocalApi.await(() -> !events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events);
    }

    /** Two containers that ask while the config loads are both told how it ended. */
    @Test
    public void everyWaitingContainerIsAnswered() throws Exception {
        List<String> first = new CopyOnWriteArrayList<>();
        List<String> second = new CopyOnWriteArrayList<>();

        PCNativeAdManager.getInstance().showPcNativeAd(new FrameLayout(app), recorder(first));
        PCNativeAdManager.getInstance().showPcNativeAd(new FrameLayout(app), recorder(second));
        awaitLoader().fetchFail();
        LocalApi.await(() -> !first.isEmpty() && !second.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed"), first);
        assertEquals(List.of("failed"), second);
    }

    /** Runs the main looper until the manager's config loader waits on the remote config fetch. */
    private PCNativeAdManager.ConfigLoader awaitLoader() throws InterruptedException {
        LocalApi.await(() -> loader() != null);
        return loader();
    }

    private PCNativeAdManager.ConfigLoader loader() {
        synchronized (app) {
            for (ConfigApplication.RemoteConfigCallback callback : app.fetchCallbacks) {
                if (callback instanceof PCNativeAdManager.ConfigLoader) {
                    return (PCNativeAdManager.ConfigLoader) callback;
                }
            }
        }
        return null;
    }

    private static OnPCNativeAdCallBack recorder(List<String> events) {
        return new OnPCNativeAdCallBack() {
            @Override
            public void onAdLoaded(BaseAd<List<PCNativeAdInfoEntity>> ad) {
                events.add("loaded");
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
