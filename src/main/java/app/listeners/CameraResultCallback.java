/*
 * Activity-result callback that passes a positive result code back to the photo picker helper. The
 * helper shows an ad and then continues picking with the fragment's activity and the
 * open-camera-from-create source.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.adsmanager.Source;

public final class CameraResultCallback implements ActivityResultCallback {
    public final Fragment fragment;
    public final PhotoPickerHelper presenter;

    public CameraResultCallback(PhotoPickerHelper photoPickerHelper, Fragment fragment) {
        this.presenter = photoPickerHelper;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        this.presenter.getClass();
        // Only positive codes go on; both 0 (RESULT_CANCELED) and -1 (RESULT_OK) return here.
        if (activityResult.getResultCode() <= 0) {
            return;
        }
        this.presenter.showAdThenPick(this.fragment.getActivity(), activityResult.getResultCode(), Source.OPEN_CAMERA_FROM_CREATE);
    }
}
