/*
 * Dispatches clicks on the preview screen and nearby UI by type: show a probability dialog, switch
 * to the jigsaw tab, dismiss a dialog, or hand the click to the work editor fragment. The target
 * Object is cast per case, so it must match the type it was built with.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.view.View;


import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

import app.artwork.MyWorkEditorFragment;
import app.common.DialogHelper;

public final class PreClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PreClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.target;
        switch (this.type) {
            case 0: {
                // The close view is looked up inside this dialog's own layout, so that layout must
                // contain it, and its listener is set before the dialog is shown.
                MaterialDialog dialog = DialogHelper.createRatioWidthDialog((Activity) object, R.layout.dialog_wheel_probability_layout, R.drawable.dialog_probability_radius_bg, 336.0F);
                dialog.findViewById(R.id.close).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                break;
            }
            case 1: {
                PreActivity activity = (PreActivity) object;
                // A tab that is already selected does nothing, so repeated taps don't reset the
                // crop mode or touch the entry again.
                if (!view.isSelected()) {
                    // Clearing every tab first leaves the jigsaw tab as the only selected one.
                    activity.deselectTabs();
                    ((ActivityPreBinding) activity.viewModel).jigsawTab.setSelected(true);
                    ((ActivityPreBinding) activity.viewModel).cropImageView.setCropMode(VnCropImageView.CropMode.SQUARE); //方形1：1

                    // The DIY entry is only ever shown here, never hidden, so it keeps its earlier
                    // visibility when creation is not allowed.
                    if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
                        ((ActivityPreBinding) activity.viewModel).diyJigsawEntry.setVisibility(View.VISIBLE);
                    }
                    activity.enabledFlag = Boolean.TRUE;
                }
                break;
            }
            case 2: {
                ((MaterialDialog) object).dismiss();
                break;
            }
            // Any other type passes the click to the editor fragment.
            default: {
                ((MyWorkEditorFragment) object).onViewClick(view);
            }
        }

    }
}
