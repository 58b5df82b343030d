/*
 * Handles the result of an activity launched from a fragment. A successful result goes to
 * PhotoPickerHelper to open the captured picture, and a cancel is announced on the shared event
 * bus.
 */
package app.listeners;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.integration.EventBusManager;

import app.ui.click.EventPoster;

public final class CreateResultCallback implements ActivityResultCallback {
    /**
     * Helper whose openCapturedPicture receives the live host activity on success.
     */
    public final PhotoPickerHelper presenter;
    public final Fragment fragment;

    public CreateResultCallback(PhotoPickerHelper presenter, Fragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        PhotoPickerHelper helper = presenter;
        helper.getClass();
        // RESULT_OK opens the picture only while the host activity is alive. RESULT_CANCELED
        // posts CREATE_FROM_CANCEL even if it is gone. Other codes do nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity() returns null once the fragment is detached, and a destroyed or
            // finishing activity is not handed on, so all three checks guard the call.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                helper.openCapturedPicture(activity);
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            Object companion = EventBusManager.Companion;
            // The event is posted with a null payload, so only its CREATE_FROM_CANCEL key
            // identifies it.
            EventPoster.post("CREATE_FROM_CANCEL", null, EventBusManager.getInstance());
        }
    }
}
