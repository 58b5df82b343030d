/*
 * Closes the consent loop: when the consent form is dismissed, with or without a FormError, it
 * calls requestConsent again on the stored manager. That call uses the manager's current
 * application together with the saved activity and callback.
 */
package app.consent;

import android.app.Activity;

import app.listeners.ConsentResultCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
同意表单关闭监听器
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsManager manager;
    public final Activity activity;
    public final ConsentResultCallback callback;

    public ConsentFormDismissListener(AdsManager adsManager, Activity activity, ConsentResultCallback resultCallback) {
        manager = adsManager;
        this.activity = activity;
        callback = resultCallback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdsManager adsManager = manager;
        adsManager.requestConsent(adsManager.application, activity, callback);
    }
}
