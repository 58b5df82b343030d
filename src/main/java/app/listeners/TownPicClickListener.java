/*
 * Closes the current dialog on click and opens the town lock dialog through LockFunctionManager.
 * That dialog gets one callback for unlocking by ad and one for purchase. Both callbacks receive
 * the same activity, key, list and picture bean, so either path works on the same picture.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.PicUnlockAdCallback;

import java.util.List;

import app.lock.LockFunctionManager;
import lock_new.LockDialogKt;

public final class TownPicClickListener implements View.OnClickListener {
    public final TownActivity activity;
    public final MaterialDialog dialog;
    public final String key;
    public final List list;
    public final TownPicBean picBean;

    public TownPicClickListener(TownActivity activity, MaterialDialog dialog, String key, List list, TownPicBean picBean) {
        this.activity = activity;
        this.dialog = dialog;
        this.key = key;
        this.list = list;
        this.picBean = picBean;
    }

    @Override
    public final void onClick(View view) {
        List<String> sceneIds = TownActivity.sceneIds;
        TownActivity townActivity = activity;
        townActivity.getClass();
        // The current dialog is dismissed before the lock dialog is opened.
        dialog.dismiss();
        LockFunctionManager lockManager = townActivity.lockFunctionManager;
        List list = this.list;
        String key = this.key;
        TownPicBean picBean = this.picBean;
        // The lock manager is read from the activity at click time, not at construction.
        LockDialogKt.showTownLock(lockManager, new PicUnlockAdCallback(townActivity, key, list, picBean), new PurchaseCallback(townActivity, key, list, picBean));
    }
}
