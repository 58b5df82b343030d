package app.resources;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.utils.NoPixBillingConfigure;
import com.melritor.viewModel.DebugViewModel;

import app.adsmanager.CommonAdUmManager;

import app.di.ApplicationComponent;

import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;

public final class PremiumUtils {

    public static long timestamp = 0;
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication application;
    public static ApplicationComponent adManager;
    /**
     * The application again, under the names the screens read it by; set with application.
     */
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication context;
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication appContext;
    /**
     * When an ad was last shown, and when an ad-to-pay flow started (millis).
     */
    public static long lastAdShowTime;
    public static long adToPayStartTimeStamp;

    public static BaseApplication getContext() {
        return application;
    }




    public static boolean isAdFree() {
        // The debug flag makes both checks true regardless of the ad configuration or billing
        // state.
        if (DebugViewModel.sDebugEnabled) {
            return true;
        }
        return CommonAdUmManager.Companion.getInstance().isAdFree();
    }

    public static boolean isPremium() {
        return isPremiumUser();
    }

    /**
     * The premium check under the name the town unlock dialog uses.
     */
    public static boolean isVip() {
        return isPremiumUser();
    }

    public static boolean isPremiumUser() {
        if (DebugViewModel.sDebugEnabled) {
            return true;
        }
        // When every product counts as premium, premium status equals ad-free status.
        if (CommonAdUmManager.Companion.getInstance().allProductsPremium()) {
            return isAdFree();
        }
        String activeProductId = NoPixBillingConfigure.instance.vipProductId;
        // Otherwise, the user must be ad-free and have a non-empty product id that is neither
        // yearly id.
        return isAdFree() && !TextUtils.equals(activeProductId, "premium_yearly_new") &&
                !TextUtils.equals(activeProductId, "yearly_premium_vip_new") && !TextUtils.isEmpty(activeProductId);
    }

    /**
     * Opens the premium screen; from names the entry that asked (e.g. FORM_PLAY_LOCK_TAP), the
     * screen itself reads no source.
     */
    public static void go2Premium(String from) {
        new PremiumActivityAutoBundle().start(application);
    }
}
