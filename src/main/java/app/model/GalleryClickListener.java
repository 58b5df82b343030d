/*
 * Handles the gallery choice in a head-picker dialog. It closes the dialog, then either starts the
 * view model's photo picker aimed at the head editor or shows a toast when the feature is locked.
 * The dialog, view model and host activity are fixed at construction.
 */
package app.model;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adsmanager.Source;
import app.listeners.PhotoPickerHelper;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.viewModel.CreateXmlFunViewModel;

import com.obdatra.app.lib.promote.Analytics;

public final class GalleryClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final CreateXmlFunViewModel viewModel;

    public GalleryClickListener(MaterialDialog dialog, CreateXmlFunViewModel viewModel, FragmentActivity activity) {
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateXmlFunViewModel createXmlFunViewModel = this.viewModel;
        FragmentActivity activity = this.activity;
        DebugLog.logWithTag("kpl", "openGallery click");
        // The dialog is dismissed before the lock check, so it closes on both the pick path and
        // the toast path.
        this.dialog.dismiss();
        if (CreateXmlFunViewModel.Companion.isXmlFunUnlocked()) {
            Analytics.logEvent("personal_head_choose", "gallery");
            PhotoPickerHelper photoPickerHelper = createXmlFunViewModel.getPhotoPickerHelper();
            Source source = Source.OPEN_CAMERA_FROM_HEAD;

            // The helper belongs to the view model, so this target activity stays set on it after
            // this click.
            photoPickerHelper.targetActivity = HeadEditActivity.class;
            photoPickerHelper.showAdThenPick(activity, 3, source);
            return;
        }
        Toast.makeText(PremiumUtils.application, R.string.modifier_change, Toast.LENGTH_LONG).show();
    }
}
