package com.obdatra.app.lib.ads.rewardAd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.FirebaseApp;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import promote.core.ConfigApplication;

/** Rewarded-ad unlocks rest on this: a rewarded ad loads, shows, pays its reward, then closes, in that order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RewardAdManagerTest.App.class)
public class RewardAdManagerTest {
    /** The host's part: Robolectric starts no content provider, so Firebase's init provider does not run. */
    public static class App extends ConfigApplication {
        @Override
        public void onCreate() {
            FirebaseApp.initializeApp(this);
            super.onCreate();
        }
    }

    @Test
    public void loadThenShowReportsShownRewardThenClosed() {
        AdIds ids = new AdIds("reward-unit");
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();
        builder.rewardAdConfig = new RewardAdInitConfig().setRewardAdIds(ids);
        builder.appOpenAdConfig = new AppOpenAdInitConfig();
        builder.appOpenAdConfig.adIds = new AdIds("open-unit");
        builder.umpEnable = false;
        AdAdmobBuilder.getInstance().build((ConfigApplication) RuntimeEnvironment.getApplication(),
                new AdConfigBuilder(builder));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        RewardAdManager.getInstance().loadThenShow(activity,
                new RewardAdShowConfig(ids, "Reward_unlockPic", null, false, true, false),
                new OnRewardAdShowCallBack() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        events.add("reward");
                    }

                    @Override
                    public void onAdShowed() {
                        events.add("shown");
                    }

                    @Override
                    public void nextActionAfterClosedOrFailed(boolean adIsShowed) {
                        events.add(adIsShowed ? "closed after showing" : "failed");
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("shown", "reward", "closed after showing"), events);
    }

    /** A show request that replaces one still waiting for its ad is the one the loaded ad serves. */
    @Test
    public void laterRequestWhileLoadingIsServed() {
        AdIds ids = new AdIds("reward-unit");
        AdConfigBuilder.Builder builder = new AdConfigBuilder.Builder();
        builder.rewardAdConfig = new RewardAdInitConfig().setRewardAdIds(ids);
        builder.appOpenAdConfig = new AppOpenAdInitConfig();
        builder.appOpenAdConfig.adIds = new AdIds("open-unit");
        builder.umpEnable = false;
        AdAdmobBuilder.getInstance().build((ConfigApplication) RuntimeEnvironment.getApplication(),
                new AdConfigBuilder(builder));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        RewardAdManager.getInstance().loadThenShow(activity,
                new RewardAdShowConfig(ids, "Reward_unlockPic", null, false, true, false), recorder(first));
        RewardAdManager.getInstance().loadThenShow(activity,
                new RewardAdShowConfig(ids, "Reward_unlockPic", null, false, true, false), recorder(second));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), first);
        assertEquals(List.of("shown", "reward", "closed after showing"), second);
    }

    private static OnRewardAdShowCallBack recorder(List<String> events) {
        return new OnRewardAdShowCallBack() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                events.add("reward");
            }

            @Override
            public void onAdShowed() {
                events.add("shown");
            }

            @Override
            public void nextActionAfterClosedOrFailed(boolean adIsShowed) {
                events.add(adIsShowed ? "closed after showing" : "failed");
            }
        };
    }
}
