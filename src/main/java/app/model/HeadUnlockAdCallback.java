/*
 * Ad listener that unlocks a head after the user has watched the whole ad, first in the database
 * and then through the view model.
 */
package app.model;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.viewModel.CreateXmlFunViewModel;

import lock_new.NoOpAdListener;

public final class HeadUnlockAdCallback extends NoOpAdListener {
    public final MaterialDialog materialDialog;
    public final String headName;
    public final CreateXmlFunViewModel viewModel;

    public HeadUnlockAdCallback(String headName, CreateXmlFunViewModel viewModel, MaterialDialog materialDialog) {
        this.headName = headName;
        this.viewModel = viewModel;
        this.materialDialog = materialDialog;
    }

    @Override
    public final void onAdFinishWatched() {
        // The view model is updated only if the database call returns true; otherwise the dialog
        // and the head stay as they were.
        if (DataBaseManager.getInstance().updateUserHeadImgUnLock(this.headName, 0)) {
            this.viewModel.unlockHead(this.materialDialog, headName, false);
        }

    }
}
