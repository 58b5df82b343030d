/*
 * Reacts to activity lifecycle events across the app to drive background music, ad preloading,
 * usage-duration records and a back-to-app ad dialog. onActivityStopped sets wentToBackground when
 * the app is no longer in the foreground or another package is on top, and pauses both music
 * players. The next onActivityResumed consumes that flag. Unless the resumed activity is the
 * splash screen or the global cache holds a camera or gallery marker, it refreshes the duration
 * for BaseView fragment activities and may show BackAppDialog followed by a timed Rx chain. A
 * resume with no background trip before it only updates the use duration.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.adsmanager.AdsActions;
import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BgmPlayer;
import app.artwork.transform.BgmPlayer2;
import app.cache2.Cache2;
import app.common.ImageStorageKt;
import app.common.PreferenceHelpersKt;
import com.telbelix.vick.base.delegate.IBaseActivity;
import app.mvp.BaseView;
import com.hjq.permissions.XXPermissions;
import app.popup.PopupDefaults;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.dialog.BackAppDialog;
import com.melritor.ui.activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.lxj.xpopup.enums.PopupAnimation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by onActivityStopped when the app leaves the foreground and cleared by the next
     * onActivityResumed; it is the only link between the two callbacks.
     */
    public boolean wentToBackground;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        final CommonAdUmManager commonAdUmManager = companion.getInstance();
        // The permission request fires only on MainActivity, only after the first launch
        // (first_open_app defaults to true, so a missing preference counts as first launch), only
        // when canShowFirstOpenAd returns true and only while POST_NOTIFICATIONS is not granted.
        if (activity.getClass() == MainActivity.class
            && !PreferenceHelpersKt.getBoolean(activity, "first_open_app", true)
            && companion.getInstance().canShowFirstOpenAd()
            && !XXPermissions.isGranted(activity, "android.permission.POST_NOTIFICATIONS")) {
            // Static, so it is shared by every tracker instance and stays set after this activity
            // is gone.
            permissionRequested = true;
            companion.getInstance().requestPermission(activity, new NoOpPermissionCallback());
        }
        DebugLog.logWithTag("devlog", " loadAdIfNotLoaded pre ");
        // Ads are preloaded only for activities implementing IBaseActivity.
        if (activity instanceof IBaseActivity) {
            commonAdUmManager.loadAdIfNotLoaded(activity);
        }
        DebugLog.logMessage("onActivityCreated = " + activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Both singletons are fetched up front because the ad-name check at the end of the method
        // pauses them whichever branch ran.
        BgmPlayer2 bgmPlayer2 = BgmPlayer2.InstanceHolder.instance;
        BgmPlayer bgmPlayer = BgmPlayer.InstanceHolder.INSTANCE;
        // Music plays only in BaseView activities that are also an IBaseActivity playing BGM. Paths
        // containing "town" use the second player and honour "town_music", which defaults to true.
        if (activity instanceof BaseView) {
            if (activity instanceof IBaseActivity && ((IBaseActivity) activity).playBGM()) {
                if (activity instanceof BgmPlayer2.PathProvider) {
                    String path = ((BgmPlayer2.PathProvider) activity).getPath();
                    if (!path.contains("town")) {
                        bgmPlayer.play();
                    } else {
                        boolean player = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "town_music", true);
                        bgmPlayer2.playBgm(null, player);
                    }
                } else {
                    bgmPlayer.play();
                }
            }
        }

        DebugLog.logMessage("onActivityResumed = " + activity);
        // Cleared at once, so only the first resume after a background trip runs this block, even
        // when it returns early below.
        if (wentToBackground) {
            wentToBackground = false;
            // Returning here also skips the ad-name music pause at the end of the method.
            if (activity instanceof SplashActivity) {
                return;
            }

            // If the global cache cannot be reached, the stack trace is printed and the flow goes
            // on as if neither marker were present.
            try {
                // Returning from the camera or gallery is not treated as coming back to the app
                Cache2<String, Object> cache2 = BaseApplication.Companion.getInstance().mAppDelegate.getAppComponent().provideGlobalCache();
                if (cache2.contains("camera_click") || cache2.contains("gallery_click")) {
                    // Like the splash return, this also skips the ad-name music pause at the end.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            DebugLog.logWithTag("devlog", "at activity = " + activity);
            // The dialog is shown only for activities that are both FragmentActivity and BaseView,
            // and only when the user is not ad-free and a back ad exists and is ready.
            if (activity instanceof FragmentActivity) {
                if (activity instanceof BaseView) {
                    // Runs for every such activity returning from the background, before the
                    // ad-free check.
                    DataBaseManager.getInstance().getUserBehaviorManger().refreshDurationTime();
                    if (!PremiumUtils.isAdFree()) {
                        CommonAdUmManager commonAdUmManager = CommonAdUmManager.Companion.getInstance();
                        AdsActions nativeAdManager = commonAdUmManager.mainDelegate;
                        if (nativeAdManager.getBackAd() != null && nativeAdManager.isBackAdReady()) {
                            DebugLog.logWithTag("devlog", "show Back cp ");

                            // The popup is full screen, dark, unanimated and shadowless, hides the
                            // status and navigation bars, and is not closed by back press;
                            // BackAppDialogConsumer receives it later in the chain.
                            PopupDefaults.Builder builder = new PopupDefaults.Builder(activity);
                            builder.enableDarkMode();
                            builder.setAnimation(PopupAnimation.NoAnimation);
                            builder.disableNavigationBar();
                            builder.disableStatusBar();
                            builder.disableBackPressClose();
                            builder.disableShadow();
                            builder.enableFullScreenSize();
                            BackAppDialog mCenterPopupView = new BackAppDialog(activity);
                            builder.applyTo(mCenterPopupView);
                            mCenterPopupView.show();

                            // After a 100 ms timer, on the main thread, AdDelayConsumer runs,
                            // DelayedDestroyFunction supplies the next stage and
                            // BackAppDialogConsumer acts on the dialog; bindActivityEvent binds
                            // the chain to the activity's DESTROY event.
                            Observable.timer(100L, TimeUnit.MILLISECONDS).compose(LifecycleExtensionsKt.bindActivityEvent((BaseView) activity, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new AdDelayConsumer(commonAdUmManager, activity)).concatMap(new DelayedDestroyFunction(activity)).doOnNext(new BackAppDialogConsumer(commonAdUmManager, activity, mCenterPopupView)).subscribe();

                        }
                    }
                }
            }
        } else {
            // A resume without a background trip before it takes this branch.
            DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
        }
        // This is a plain case-insensitive substring test, so for example ReadActivity
        // (lower-cased "readactivity") also pauses both players.
        if (activity.getClass().getSimpleName().toLowerCase().contains("ad")) {
            bgmPlayer.pause();
            bgmPlayer2.pause();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Stopping the splash screen neither pauses music nor sets wentToBackground.
        if (activity instanceof SplashActivity) {
            return;
        }

        try {
            // The || short-circuits, so getTopActivityPackage is asked only when the app still
            // reports being in the foreground.
            if (!ImageStorageKt.isAppInForeground(activity) || !ImageStorageKt.getTopActivityPackage(activity).equals(activity.getPackageName())) {
                DebugLog.appendLogLine("isBackground = true");
                BgmPlayer.InstanceHolder.INSTANCE.pause();
                BgmPlayer2.InstanceHolder.instance.pause();
                wentToBackground = true;
            }
            DebugLog.logMessage("onActivityStopped = " + activity);
            // The flag may still be true from an earlier stop that no resume has consumed yet, so
            // the duration can be updated here even when this stop did not detect a background
            // trip.
            if (wentToBackground) {
                DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
            }
            // Written on every non-splash stop, whether or not the app went to the background.
            DataBaseManager.getInstance().getUserBehaviorManger().updateUserBehavior();
        } catch (Exception e) {
            DebugLog.logException("devlog", "onActivityStopped error : ", e);
        }
    }

    /**
     * Set only in onActivityCreated; nothing in this class resets it.
     */
    public static boolean permissionRequested;

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        DebugLog.logMessage("onActivityDestroyed = " + activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }
}
