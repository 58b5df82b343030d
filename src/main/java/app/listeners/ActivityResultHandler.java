/*
 * Receives the result of a launched picker activity and routes it by result code. Code 3 goes to
 * the helper's instance handler, code 4 to its static gallery handler, and any other code posts a
 * cancel event on the app event bus. Nothing at all happens once the activity is null, destroyed
 * or finishing, so no handler runs against a dead screen.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.IBaseViewModelComposeActivity;

import app.ui.click.EventPoster;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final PhotoPickerHelper presenter;
    public final IBaseViewModelComposeActivity activity;

    public ActivityResultHandler(PhotoPickerHelper presenter, IBaseViewModelComposeActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        ActivityResult activityResult = (ActivityResult) object;
        PhotoPickerHelper presenter = this.presenter;
        IBaseViewModelComposeActivity activity = this.activity;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // 3 and 4 are custom codes, not the platform's OK or cancel values, so RESULT_OK (-1)
            // also lands in the cancel branch.
            if (activityResult.getResultCode() == 3) {
                presenter.handlePickedImage(activityResult.getData(), activity);
            } else {
                if (activityResult.getResultCode() == 4) {
                    PhotoPickerHelper.handleGalleryResult(activityResult.getData(), activity);
                    return;
                }

                EventPoster.post("CREATE_FROM_CANCEL", null, EventBusManager.Companion.getInstance());
            }
        }
    }
}
