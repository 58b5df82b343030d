package app.resources;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.utils.NoPixBillingConfigure;
import com.melritor.viewModel.DebugViewModel;

import app.adsmanager.CommonAdUmManager;

import app.di.ApplicationComponent;

public final class PremiumUtils {

    public static long timestamp = 0;
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication application;
    public static ApplicationComponent adManager;




    public static boolean isAdFree() {
        // The debug flag makes both checks true regardless of the ad configuration or billing
        // state.
        if (DebugViewModel.isDebugEnabled) {
            return true;
        }
        return CommonAdUmManager.Companion.getInstance().adConfig.isAdFree();
    }

    public static boolean isPremiumUser() {
        if (DebugViewModel.isDebugEnabled) {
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
}
