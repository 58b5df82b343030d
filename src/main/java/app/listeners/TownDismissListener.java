/*
 * When a town dialog is dismissed, this sets the stopped flag on the town model's current state
 * object and then clears the model's reference to it. Each step is null-checked, so a missing
 * presenter, model or state makes the dismiss do nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import com.melritor.ui.view.LifecycleModel;
import com.telbelix.vick.mvp.BasePresenter;
import app.util3.VideoEncoder;

public final class TownDismissListener implements DialogInterface.OnDismissListener {
    public final TownActivity activity;

    public TownDismissListener(TownActivity townActivity) {
        this.activity = townActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        List<String> sceneIds = TownActivity.sceneIds;
        BasePresenter presenter = this.activity.presenter;
        if (presenter != null) {
            LifecycleModel model = ((TownPresenter) presenter).model;
            if (model != null) {
                VideoEncoder videoEncoder = ((TownModel) model).townState;
                if (videoEncoder != null) {
                    // The flag is set before the reference is dropped, so code still holding the
                    // object sees it stopped. Clearing the field makes a second dismiss a no-op.
                    videoEncoder.stopped = true;
                    ((TownModel) model).townState = null;
                }
            }
        }
    }
}
