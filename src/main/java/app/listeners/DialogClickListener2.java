/*
 * Handles two dialog-related clicks chosen by type. Type 0 dismisses the transfer dialog of a
 * login activity, and any other value opens the gashapon probability dialog. For type 0 the stored
 * activity must be a BaseLoginActivity, or the cast fails.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.view.View;


import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.DailyBonusActivity;

import app.common.DialogHelper;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int type;
    public final Activity activity;

    public DialogClickListener2(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity act = this.activity;
        switch (this.type) {
            case 0: {
                ((BaseLoginActivity) act).dismissTransferDialog();
                return;
            }

            default: {
                boolean running = DailyBonusActivity.isSpinning;
                // DialogHelper builds the dialog from the 336 width value. Its close button gets a
                // listener holding this same dialog, so that button can dismiss it.
                MaterialDialog probabilityDialog = DialogHelper.createRatioWidthDialog(act, R.layout.dialog_gashapon_probability_layout, R.drawable.dialog_probability_radius_bg, 336.0f);
                probabilityDialog.findViewById(R.id.close).setOnClickListener(new ActionClickListener(probabilityDialog, 0));
                probabilityDialog.show();
                return;
            }
        }

    }
}
