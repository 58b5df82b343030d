/*
 * Click listener for a town picture's reset option. It closes the current dialog, logs the event,
 * then asks for confirmation in a new safe dialog. That dialog's positive button deletes the
 * picture at the stored path and index through a town picture delete listener.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;
import app.common.DialogHelper;

public final class TownPicResetClickListener implements View.OnClickListener {
    public final TownActivity activity;
    public final TownPicBean picBean;
    public final MaterialDialog dialog;
    public final String path;
    public final int index;

    public TownPicResetClickListener(TownActivity townActivity, MaterialDialog materialDialog, TownPicBean townPicBean, String path, int index) {
        this.activity = townActivity;
        this.dialog = materialDialog;
        this.picBean = townPicBean;
        this.path = path;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        List<String> list = TownActivity.sceneIds;
        TownActivity townActivity = this.activity;
        townActivity.getClass();
        // The first dialog is dismissed before the confirmation is built, so only one dialog is on
        // screen; cancelling the confirmation leaves the picture unchanged.
        this.dialog.dismiss();
        Analytics.logEvent("intown_pic_return");
        new DialogHelper.SafeDialog.SafeDialogBuilder(townActivity).content(R.string.waring_reset).positiveText(R.string.reset).negativeText(R.string.cancel).onPositive(new DeleteCallback(new TownPicDeleteListener(townActivity, this.picBean, this.path, this.index))).build().show();
    }
}
