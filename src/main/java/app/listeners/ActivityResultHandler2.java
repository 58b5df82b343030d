/*
 * Serves two callbacks from one class. As a billing PurchasesUpdatedListener, it forwards the
 * billing result and purchase list to Y9.a together with both stored objects. As an
 * ActivityResultCallback, it treats owner as a PhotoPickerHelper and passes a positive result code
 * on to the picking flow. The role being served decides how owner and activity are cast.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adsmanager.Source;

import com.inmobi.media.W9;
import com.inmobi.media.Y9;
import com.melritor.base.IBaseViewModelComposeActivity;

import java.util.List;

public final class ActivityResultHandler2 implements ActivityResultCallback, com.android.billingclient.api.PurchasesUpdatedListener {
    public final Object owner;
    public final Object activity;

    public ActivityResultHandler2(Object owner, Object activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        Y9.a((Y9) owner, (W9) activity, billingResult, list);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        PhotoPickerHelper helper = (PhotoPickerHelper) owner;
        helper.getClass();
        // Only result codes above zero continue, so RESULT_CANCELED (0) and RESULT_OK (-1) both
        // stop here.
        if (activityResult.getResultCode() > 0) {
            // The result code is passed to showAdThenPick with the OPEN_CAMERA_FROM_CREATE source.
            helper.showAdThenPick((IBaseViewModelComposeActivity) activity, activityResult.getResultCode(), Source.OPEN_CAMERA_FROM_CREATE);
        }
    }
}
