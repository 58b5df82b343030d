/*
 * Tracks every activity of the app through the platform's lifecycle callbacks to drive call-state
 * listening, background music and ads shown on return to the foreground. When MainActivity is
 * created it registers a call-state listener, asking for the phone-state permission on API 31 and
 * up, and it removes that listener when MainActivity is destroyed. Each resume checks the call
 * state before starting one of two music players. Each stop pauses both players and sets
 * isBackground once the app has left the foreground, and the next resume clears the flag and may
 * show a popup followed by a return ad.
 */
package com.melritor.base;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.IBaseActivity;
import app.cache2.Cache2;
import com.telbelix.vick.mvp.IView;
import com.telbelix.vick.utils.RxLifecycleExtKt;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.presenter.PhoneCallListener;
import com.melritor.presenter.PhoneCallListener_12;
import app.artwork.transform.BgmPlayer;
import app.artwork.transform.BgmPlayer2;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.dialog.BackAppDialog;
import com.melritor.ui.activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.adsmanager.CommonAdUmManager;
import com.gardebex.ad_common.Source;
import com.gardebex.ad_common.log.LogUtils;
import app.common.ImageStorageKt;
import app.common.PreferenceHelpersKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GlobalActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by onActivityStopped when the app is no longer in front, then read and cleared by the
     * next onActivityResumed.
     */
    public boolean isBackground;
    /**
     * Taken once from the constructor's context and shared by the register and unregister calls,
     * so both act on the same service.
     */
    public final TelephonyManager mTelephonyManager;
    /**
     * Used only below API 31; it is created once so the same object can later be removed with
     * LISTEN_NONE.
     */
    public final PhoneCallListener mPhoneCallListener;
    /**
     * Null until a callback is registered on API 31 and up; the null check in onActivityCreated
     * stops a second MainActivity from registering again, and onActivityDestroyed resets it to
     * null.
     */
    public PhoneCallListener_12 mListener12;
    /**
     * True while the phone-state permission request started here is pending, and false once it is
     * answered or not needed.
     */
    public static boolean NotShowEnterCp = false;

    public GlobalActivityLifecycle(Context context) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneCallListener = new PhoneCallListener();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        // Exact class match, so subclasses of MainActivity register no listener.
        if (activity.getClass() == MainActivity.class) {
            //电话监听
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (mListener12 == null) {
                    // No listener and no permission request while the first_open_app preference is
                    // unset or true.
                    if (!PreferenceHelpersKt.getBoolean(activity, "first_open_app", true)) {
                        if (manager.isNeedVerifyPermission()) {
                            // With the permission already held the callback is registered at once
                            // on the application's main executor; otherwise a prompt dialog is
                            // shown and the permission is requested.
                            if (XXPermissions.isGranted(activity, Permission.READ_PHONE_STATE)) {
                                mListener12 = new PhoneCallListener_12();
                                mTelephonyManager.registerTelephonyCallback(activity.getApplication().getMainExecutor(), mListener12);
                            } else {
                                // The returned dialog may be null, which is why both callbacks
                                // check it before dismissing.
                                Dialog dialog = CommonAdUmManager.Companion.getInstance().showPermissionPrompt(Source.OPEN_DEVICES_STATUS, activity);
                                NotShowEnterCp = true;
                                XXPermissions.with(activity)
                                        .permission(Permission.READ_PHONE_STATE)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                LogUtils.i("lifecycle", "READ_PHONE_STATE permission all " + allGranted);
                                                // A partial grant counts as a refusal and is passed
                                                // to setPermissionRefuse.
                                                if (allGranted) {
                                                    mListener12 = new PhoneCallListener_12();
                                                    mTelephonyManager.registerTelephonyCallback(activity.getApplication().getMainExecutor(), mListener12);
                                                } else {
                                                    manager.setPermissionRefuse(activity);
                                                }
                                                    // Cleared whether or not every permission was
                                                    // granted, so the flag drops after either outcome.
                                                    NotShowEnterCp = false;
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }

                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                NotShowEnterCp = false;
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }
                        } else {
                            // When no verification is needed the flag is cleared and no listener
                            // is registered.
                            NotShowEnterCp = false;
                        }
                    }
                }
            } else {
                {
                    // Below API 31 the deprecated listen call is used, with no first-launch or
                    // permission checks.
                    mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
                }

            }
        }
        LogUtils.i("lifecycle" , " loadAdIfNotLoaded pre ");
        // Ads are preloaded for every created activity that implements IBaseActivity, not only
        // MainActivity.
        if (activity instanceof IBaseActivity) {
            manager.loadAdIfNotLoaded(activity);
        }
        LogUtils.i("onActivityCreated = " + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Starts at 0, which equals CALL_STATE_IDLE; it becomes -1 when the permission is missing
        // on API 31 and up, so music is skipped, but if getCallStateForSubscription throws it
        // stays 0 and music may play.
        int state = 0;
        if (activity instanceof IView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        state = tm.getCallStateForSubscription();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    state = -1;
                }
            } else {
                state = tm.getCallState();
            }
            if ((activity instanceof IBaseActivity) && ((IBaseActivity) activity).playBGM()) {
                // Music starts only while the call state is idle.
                if (tm == null || state == TelephonyManager.CALL_STATE_IDLE) {
                    if (activity instanceof BgmPlayer2.PathProvider) {
                        String picPath = ((BgmPlayer2.PathProvider) activity).getPath();
                        // A null path or one containing "town" selects the second player, switched
                        // on or off by the town_music preference (default true); any other path,
                        // or an activity without a path provider, uses the first player.
                        if (picPath == null || picPath.contains("town")) {
                            boolean openBgm = PreferenceHelpersKt.getBoolean(MyApp.getContext(), "town_music", true);
                            BgmPlayer2.InstanceHolder.instance.playBgm(null, openBgm);
                        } else {
                            BgmPlayer.InstanceHolder.INSTANCE.play();
                        }
                    } else {
                        BgmPlayer.InstanceHolder.INSTANCE.play();
                    }
                }
            }
        }
        LogUtils.i("onActivityResumed = " + activity);
        // Only the first resume after going to the background runs the return logic; the flag is
        // cleared before the early returns, so a splash screen or a pending camera or gallery
        // click still uses it up.
        if (isBackground) {
            isBackground = false;
            if (activity instanceof SplashActivity) {
                return;
            }

            try {
                Cache2<String, Object> cache = BaseApplication.Companion.getInstance().mAppDelegate.getAppComponent()
                        .provideGlobalCache();
                // A camera_click or gallery_click entry suppresses the return ad; if reading the
                // cache fails the error is printed and the flow continues.
                if (cache.contains("camera_click") || cache.contains("gallery_click")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LogUtils.i("lifecycle", "at activity = " + activity);
            if (activity instanceof FragmentActivity && (activity instanceof IView)) {
                DataBaseManager.getInstance().getUserBehaviorManger().refreshDurationTime();
                // VIP users skip the ad but still have their duration time refreshed.
                if (!MyApp.isUserVip()) {
                    CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
                    if (manager.getBackIntoFontAdId() != null && manager.needShowBackIntoFontAd()) {
                        LogUtils.i("lifecycle", "show Back cp ");
                        // The popup ignores outside touches and the back key, so it stays until
                        // the timed chain below dismisses it.
                        BasePopupView basePopupView = new XPopup.Builder(activity)
                                .isDestroyOnDismiss(true)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new BackAppDialog(activity));
                        basePopupView.show();

                        // Loads the ad after 100 ms and shows it 900 ms later, about one second
                        // after the popup appeared; both timers stop on the activity's DESTROY
                        // event, which ends the chain before the ad is shown.
                        Observable.timer(100, TimeUnit.MILLISECONDS)
                                .compose(RxLifecycleExtKt.bindUntilEvent((IView) activity, ActivityEvent.DESTROY))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(aLong -> {
                                    manager.loadBackIntoFontAd(activity);
                                })
                                .concatMap(aLong -> Observable.timer(900, TimeUnit.MILLISECONDS)
                                        .compose(RxLifecycleExtKt.bindUntilEvent((IView) activity, ActivityEvent.DESTROY))
                                        .observeOn(AndroidSchedulers.mainThread()))
                                .doOnNext(aLong -> {
                                    manager.showBackIntoFontAd(activity, manager.getBackIntoFontAdId(), null, "");
                                    basePopupView.dismiss();
                                })
                                .subscribe();
                    }
                }
            }
        } else {
            // Resumes that are not returns from the background update the usage duration instead.
            DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stops of the splash screen never mark the app as backgrounded.
        if (activity instanceof SplashActivity) {
            return;
        }

        try {
            // The app counts as backgrounded when it is not in front or the top activity belongs
            // to another package; moving between the app's own activities leaves the flag
            // unchanged.
            if (!ImageStorageKt.isAppInForeground(activity) || !ImageStorageKt.getTopActivityPackage(activity).equals(activity.getPackageName())) {
                LogUtils.e("lifecycle", "isBackground = true");
                BgmPlayer.InstanceHolder.INSTANCE.pause();
                BgmPlayer2.InstanceHolder.instance.pause();
                isBackground = true;
            }
            LogUtils.i("onActivityStopped = " + activity);
            // Usage duration is saved only when backgrounded, while user behaviour is saved on
            // every non-splash stop.
            if (isBackground) {
                DataBaseManager.getInstance().getUserBehaviorManger().updateUseDuration();
            }
            DataBaseManager.getInstance().getUserBehaviorManger().updateUserBehavior();
        } catch (Exception e){
            LogUtils.i("lifecycle", "onActivityStopped error : ", e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Mirrors the registration in onActivityCreated with the same exact class match and API
        // split.
        if (activity.getClass() == MainActivity.class) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (mListener12 != null) {
                    // Clearing the field lets a later MainActivity register a fresh callback.
                    mTelephonyManager.unregisterTelephonyCallback(mListener12);
                    mListener12 = null;
                }
            } else {
                mTelephonyManager.listen(mPhoneCallListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        LogUtils.i("onActivityDestroyed = " + activity);
    }
}
