/*
 * Styles the system bars of each newly created activity and guards against a stale process. On
 * creation it sets translucency, light or dark status-bar style and bar color by the activity's
 * type and night mode. It then checks whether the locale changed or whether
 * GlobalAppLifecycle.APP_STATUS is off, and may call AppRestarter. Last, it makes chosen
 * activities edge-to-edge or hides their bars. onActivityStarted repeats that bar handling for the
 * Google ads AdActivity below Android O, which onActivityCreated skips.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.activity.MainActivity;

import java.util.LinkedList;
import java.util.Locale;

import app.media.StatusBarStyler;
import app.util3.NightModeUtil;
import app.util3.DebugLog;
import app.util3.AppRestarter;
import app.billing2.WindowUtils;
import ui.dialog.BaseDialogKt;
import app.navigation.ActivityStack;
import app.rx.ImageView2;
import base.BackPressInterceptor;
import base.BaseTranslucentActivity;

public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {


        if (activity instanceof BackPressInterceptor || activity instanceof BaseTranslucentActivity ||
                activity instanceof ImageView2) {
            StatusBarStyler.setTranslucent(activity);
        }

        // 为 BackPressInterceptor、BaseTranslucentActivity 和 ImageView2 子类设置状态栏样式
        if (activity instanceof BaseTranslucentActivity ||
                activity instanceof ImageView2) {
            StatusBarStyler.applyDarkStyle(activity);
        } else if (activity instanceof BackPressInterceptor) {
            if (NightModeUtil.isNightMode(activity)) {
                StatusBarStyler.applyDarkStyle(activity);
            } else {
                StatusBarStyler.applyLightStyle(activity);
            }
        }

        // 为 BaseTranslucentActivity、PreActivity 和 PixelActivity 设置状态栏颜色
        if (activity instanceof BaseTranslucentActivity || activity instanceof PreActivity || activity instanceof PixelActivity) {
            // Night mode gets a dark bar color and day mode gets white.
            if (NightModeUtil.isNightMode(activity)) {
                StatusBarStyler.setBarColor(activity, Color.parseColor("#222226"));
            } else {
                StatusBarStyler.setBarColor(activity, Color.parseColor("#ffffff"));
            }
        }
        // 语言有切换,需要重启
        if (isLanguageChanged(activity)) {
            // Returning skips the status check and the bar handling below once a restart has been
            // requested.
            return;
        }
        // 状态不对,应用程序在后台已经被杀死,需要重新启动
        if (!(activity instanceof SplashActivity) && !(activity instanceof SchemeActivity)) {
            // Any value other than 1 requests a restart, but the method carries on, so the bar
            // handling below still runs for this activity.
            if (GlobalAppLifecycle.APP_STATUS != 1) {
                DebugLog.logMessage("状态不对,应用程序在后台已经被杀死,需要重新启动");
                AppRestarter.restart(activity);
            }
        }


        if (activity instanceof BackPressInterceptor || activity instanceof BaseTranslucentActivity || activity instanceof ImageView2) {
            if (activity instanceof AppCompatActivity) {
                WindowUtils.enableEdgeToEdge((AppCompatActivity) activity);

            } else {
                BaseDialogKt.hideNavigationBar(activity);
                WindowUtils.hideSystemBars(activity);
            }
        }

        // A simple name containing "AdActivity" qualifies on Android O and above; below O only
        // classes other than the Google ads AdActivity do. That one is handled in
        // onActivityStarted instead.
        if (activity.getClass().getSimpleName().contains("AdActivity") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ||
                !"com.google.android.gms.ads.AdActivity".equals(activity.getClass().getName()))) {
            if (activity instanceof AppCompatActivity) {
                WindowUtils.enableEdgeToEdge((AppCompatActivity) activity);

            } else {
                BaseDialogKt.hideNavigationBar(activity);
                WindowUtils.hideSystemBars(activity);
            }
        }

    }

    // 返回 true 表示语言已切换且已重新启动
    private boolean isLanguageChanged(Activity activity) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Locale systemLoc = Locale.getDefault();
        String systemLocale = "";
        String lastLocale = sharedPreferences.getString("lastLanguage", "");
        if (systemLoc != null) {
            systemLocale = systemLoc.getCountry() + systemLoc.getLanguage();
        }
        if (TextUtils.isEmpty(lastLocale)) {
            sharedPreferences.edit().putString("lastLanguage", systemLocale).apply();
            DebugLog.logWithTag("LangCheck", "isLanguageChanged: first init, locale=" + systemLocale);
            return false;
        }
        if (!lastLocale.equals(systemLocale)) {
            DebugLog.logWithTag("LangCheck", "isLanguageChanged: changed from " + lastLocale + " to " + systemLocale);
            // commit writes synchronously, so the new value is saved before restart is called.
            sharedPreferences.edit().putString("lastLanguage", systemLocale).commit();
            ActivityStack activityStack = ActivityStack.Holder.INSTANCE;
            LinkedList<Activity> activityList = activityStack.activityList;
            // Example: with only one activity on the stack and it not MainActivity, the new locale
            // is saved and false is returned. The next check then sees no change and never
            // restarts.
            if ((activityList != null ? activityList.size() : 0) > 1 || activityStack.getCurrentActivity() instanceof MainActivity) {
                DebugLog.logMessage("语言进行了切换，需要重新启动");
                AppRestarter.restart(activity);
                return true;
            }
        }
        return false;
    }

    /**
     * Below Android O the Google ads AdActivity gets its bar handling here at start, not at
     * creation.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
                "com.google.android.gms.ads.AdActivity".equals(activity.getClass().getName())) {

            if (activity instanceof AppCompatActivity) {
                WindowUtils.enableEdgeToEdge((AppCompatActivity) activity);
            } else {
                BaseDialogKt.hideNavigationBar(activity);
                WindowUtils.hideSystemBars(activity);
            }
        }
    }

    /**
     * Resume, pause, stop, save-state and destroy are left empty.
     */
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
