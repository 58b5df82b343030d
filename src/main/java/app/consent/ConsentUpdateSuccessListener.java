/*
 * After consent info updates successfully, asks the User Messaging Platform to load and show the
 * consent form if it is required. It passes along a ConsentFormDismissListener built from the same
 * manager, activity and callback.
 */
package app.consent;

import android.app.Activity;

import app.listeners.ConsentResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
同意更新成功监听器
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdsManager manager;
    public final Activity activity;
    public final ConsentResultCallback callback;

    public ConsentUpdateSuccessListener(AdsManager adsManager, Activity activity, ConsentResultCallback resultCallback) {
        manager = adsManager;
        this.activity = activity;
        callback = resultCallback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdsManager adsManager = manager;
        ConsentResultCallback resultCallback = callback;
        Activity activity = this.activity;
        // Setup resumes through the dismiss listener when the platform calls it back.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(adsManager, activity, resultCallback));
    }
}
