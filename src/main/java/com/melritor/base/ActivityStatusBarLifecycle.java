/*
 * Sets up each activity's status bar when it is created, then decides whether the app must restart
 * from SplashActivity. The status bar choices depend on marker interfaces, a few concrete activity
 * classes and night mode. The restart checks read the language state, the shared ActivityStack and
 * GlobalAppLifecycle.APP_STATUS.
 */
package com.melritor.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.telbelix.vick.base.IStatusTranslucent;
import com.telbelix.vick.base.IStatusWhiteBg;
import com.telbelix.vick.base.IStatusWhiteText;
import app.navigation.ActivityStack;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.MainActivity;
import app.util3.NightModeUtil;
import com.melritor.utils.LanguageUtil;
import com.gardebex.ad_common.log.LogUtils;
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper;

public class ActivityStatusBarLifecycle implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Translucency is opt-in through the marker interface and does not depend on the text-mode
        // and color choices below.
        if (activity instanceof IStatusTranslucent) {
            DeviceAndStatusBarHelper.translucent(activity);
        }

        // These classes always get setStatusBarDarkMode whatever the night mode. AdActivity is
        // left untouched here, and every other activity follows night mode.
        if (activity instanceof PixelActivity ||
            activity instanceof IStatusWhiteText || activity instanceof PreActivity) {
            DeviceAndStatusBarHelper.setStatusBarDarkMode(activity);
        } else if (!(activity instanceof AdActivity)) {
            if (NightModeUtil.isNightMode(activity)) {
                DeviceAndStatusBarHelper.setStatusBarDarkMode(activity);
            } else {
                DeviceAndStatusBarHelper.setStatusBarLightMode(activity);
            }
        }

        // PreActivity and PixelActivity fall in both groups, so they get dark-mode text and also
        // this explicit background color.
        if (activity instanceof IStatusWhiteBg
                || (activity instanceof PreActivity)
                || activity instanceof PixelActivity) {
            if (NightModeUtil.isNightMode(activity)) {
                DeviceAndStatusBarHelper.setStatusBarColor(activity, Color.parseColor("#222226"));
            } else {
                DeviceAndStatusBarHelper.setStatusBarColor(activity, Color.parseColor("#ffffff"));
            }
        }
        // A language change forces a restart only when more than one activity is on the stack or
        // MainActivity is current. Otherwise the else branch still checks app status.
        if (LanguageUtil.isLanguageChanged(activity)
                && (ActivityStack.InstanceHolder.instance.getActivitySize() > 1 || ActivityStack.InstanceHolder.instance.getCurrentActivity() instanceof MainActivity)) {
            LogUtils.i("语言进行了切换，需要重新启动");
            LanguageUtil.restartApp(activity, SplashActivity.class);
        }else if(!(activity instanceof SplashActivity) && !(activity instanceof SchemeActivity) && GlobalAppLifecycle.APP_STATUS != 1){
            LogUtils.i("状态不对,应用程序在后台已经被杀死,需要重新启动");
            LanguageUtil.restartApp(activity, SplashActivity.class);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
