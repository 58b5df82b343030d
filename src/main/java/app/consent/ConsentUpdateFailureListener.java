/*
 * Handles a failed consent-info update by ignoring the FormError and calling requestConsent on the
 * stored manager with its current application and the saved activity and callback. Ad setup then
 * continues as it does after the form is dismissed.
 */
package app.consent;

import android.app.Activity;

import app.listeners.ConsentResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
同意更新失败监听器
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsManager manager;
    public final Activity activity;
    public final ConsentResultCallback callback;

    public ConsentUpdateFailureListener(AdsManager adsManager, Activity activity, ConsentResultCallback resultCallback) {
        manager = adsManager;
        this.activity = activity;
        callback = resultCallback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        AdsManager adsManager = manager;
        adsManager.requestConsent(adsManager.application, activity, callback);
    }
}
