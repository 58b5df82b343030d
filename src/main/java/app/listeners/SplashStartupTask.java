/*
 * Runs the splash screen's startup work as a Kotlin Function0. It first closes the splash at once
 * if the launch came to the front of an existing task or a main screen is already open. Otherwise
 * it sets up the splash animation, runs the ad manager's pre-initialisation and has the presenter
 * choose the next page, logging how long each stage takes. Along the way it records first-open and
 * migration flags in preferences and advances a launch counter. Every path returns Unit.
 */
package app.listeners;

import android.content.Intent;
import android.os.StatFs;
import android.os.SystemClock;

import androidx.viewbinding.ViewBinding;

import app.adsmanager.CommonAdUmManager;
import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.common.PreferenceHelpersKt;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.TabPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.base.GlobalAppLifecycle;
import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashStartupTask implements Function0 {
    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = SplashActivity.NONE;
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            DebugLog.appendLogLine("intent.getFlags() == " + intent.getFlags());
            // Activity was brought to front from an existing task
            if ((intent.getFlags() & 4194304) != 0) {
                SplashActivity splashActivity = this.activity;
                // Extras are logged before finishing so the discarded launch can still be traced;
                // with no extras, only the flags line is logged.
                if (splashActivity.getIntent().getExtras() != null) {
                    for (String str : splashActivity.getIntent().getExtras().keySet()) {
                        DebugLog.appendLog("Key: " + str + " Value: " + splashActivity.getIntent().getExtras().get(str));
                    }
                }
                splashActivity.finish();
                return Unit.INSTANCE;
            }
            // A null activity list counts as empty, so startup carries on.
            AbstractCollection activityList = ActivityStack.InstanceHolder.instance.activities;
            Iterator it = (activityList == null ? new LinkedList<>() : activityList).iterator();
            while (it.hasNext()) {
                // Any open main screen closes the splash, and none of the setup below runs.
                if (it.next() instanceof MainActivity) {
                    this.activity.finish();
                    return Unit.INSTANCE;
                }
            }
        }
        // Both early exits are checked only when the activity has an intent; with a null intent,
        // startup always goes ahead.
        final SplashActivity splash = this.activity;
        ViewBinding viewBinding = splash.binding;
        final CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        if (viewBinding != null) {
            // The composition listener is attached only once: not when one is already stored, and
            // not after the splash has finished.
            if (splash.layoutListener == null && !splash.splashDone.get()) {
                LottieAnimationView lottieAnimationView = ((ActivitySplashBinding) splash.binding).lottieView;
                SplashAnimationListener splashAnimationListener = new SplashAnimationListener(splash, lottieAnimationView);
                splash.layoutListener = splashAnimationListener;
                lottieAnimationView.addLottieOnCompositionLoadedListener(splashAnimationListener);
            }
            String animation = "splash.json";
            // The name from the ad manager's delegate replaces the bundled default; if that call
            // throws, splash.json is kept.
            try {
                animation = companion.getInstance().secondaryDelegate.getSplashAnimation();
            } catch (Exception ignored) {
            }
            ((ActivitySplashBinding) splash.binding).lottieView.setAnimation(animation);
            DebugLog.logWithTag("startup", "stage=splash.animation.configured");
        }
        GlobalAppLifecycle.APP_STATUS = 1;
        DebugLog.logMessage("splashActivity init onCreate " + System.currentTimeMillis());
        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the measured cost.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        companion.getInstance().preInit(splash);
        DebugLog.logWithTag("startup", "stage=splash.preInit.done, cost=" + (SystemClock.elapsedRealtime() - jElapsedRealtime) + "ms");
        if (splash.presenter != null) {
            jElapsedRealtime = SystemClock.elapsedRealtime();
            DebugLog.logWithTag("startup", "stage=splash.loadData.begin");
            try {
                // Storage figures are only logged; if reading them fails, the failure is logged
                // and startup continues.
                StatFs statFs = new StatFs(splash.getFilesDir().getAbsolutePath());
                long blockSizeLong = statFs.getBlockSizeLong();
                long blockCountLong = statFs.getBlockCountLong();
                DebugLog.logWithTag("devtag", "StorageInfo availableSpace = " + FormatUtils.formatFileSize(statFs.getAvailableBlocksLong() * blockSizeLong) + ", totalSpace = " + FormatUtils.formatFileSize(blockSizeLong * blockCountLong));
            } catch (Exception e) {
                DebugLog.logWithTag("devtag", "StorageInfo get error");
            }
            // A missing flag reads as true, so an app with no stored flag counts as a first open.
            boolean firstOpen = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "first_open_app", true);
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (firstOpen) {
                ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
                CoroutinePrefHelper.setString(PremiumUtils.application, "USER_ENTER_APP_VERSION", "26.3.2.1");
            }
            BaseApplication appContext = PremiumUtils.application;
            // A set hidden_complete flag is cleared and split into four section flags set to true,
            // so the split runs once each time the flag is set.
            if (PreferenceHelpersKt.getBoolean(appContext, "hidden_complete", false)) {
                PreferenceHelpersKt.putBoolean(appContext, "hidden_complete", false);
                PreferenceHelpersKt.putBoolean(appContext, "hidden_complete_category_pics", true);
                PreferenceHelpersKt.putBoolean(appContext, "hidden_complete_vip_pics", true);
                PreferenceHelpersKt.putBoolean(appContext, "hidden_complete_jigsaw", true);
                PreferenceHelpersKt.putBoolean(appContext, "hidden_complete_community_for_you", true);
            }
            // The next page gets the current wall-clock time and the first-open flag; a first open
            // also queues the old achievement data update.
            if (firstOpen) {
                TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "user_old_achieve_data_update");
                splash.presenter.goNextPage(jCurrentTimeMillis, true);
            } else {
                splash.presenter.goNextPage(jCurrentTimeMillis, false);
            }
            DebugLog.logWithTag("startup", "stage=splash.loadData.done, cost=" + (SystemClock.elapsedRealtime() - jElapsedRealtime) + "ms");
        }
        DebugLog.logWithTag("startup", "stage=splash.loadData.dispatched");
        // The counter defaults to 1, moves one step further from zero on each launch, and stays
        // put at zero. A missing value reads as 1 and stores 2, 3 becomes 4, -1 becomes -2, and 0
        // is left alone.
        int yearDialogCount = PreferenceHelpersKt.getInt(PremiumUtils.application, 1, "year_new_dialog");
        if (yearDialogCount >= 1) {
            PreferenceHelpersKt.putInt(PremiumUtils.application, yearDialogCount + 1, "year_new_dialog");
        } else if (yearDialogCount <= -1) {
            PreferenceHelpersKt.putInt(PremiumUtils.application, yearDialogCount - 1, "year_new_dialog");
        }
        return Unit.INSTANCE;
    }
}
