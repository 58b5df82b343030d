/*
 * Opens the artwork-progress dialog when the artwork picture on the mine page is tapped. It logs a
 * "pic" analytics value and builds the dialog from a layout resource. It then binds the dialog's
 * custom view, wires the close button to dismiss the dialog, and attaches a progress adapter fed
 * by the fragment's dataCache.
 */
package app.listeners3;

import com.no.color.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.MyArtWorkProgressAdapter;
import com.melritor.databinding.DialogMyArtworkProgressLayoutBinding;
import com.melritor.ui.fragment.MineOldFragment;

import app.common.DialogHelper;
import com.obdatra.app.lib.promote.Analytics;

/**
 * 我的页面作品图片点击监听，点击后打开作品进度弹窗。
 */
public final class ArtworkProgressClickListener implements View.OnClickListener {
    public final MineOldFragment fragment;
    public final FragmentActivity activity;

    public ArtworkProgressClickListener(MineOldFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MineOldFragment baseFragment = fragment;
        Analytics.logEventValue("mywork_click", "pic");
        MaterialDialog dialog = DialogHelper.createRecognitionDialog(R.layout.dialog_my_artwork_progress_layout, activity);
        View customView = dialog.getCustomView();
        // The dialog is shown only when it has a custom view; otherwise the tap ends after the
        // analytics event with nothing displayed.
        if (customView != null) {
            DialogMyArtworkProgressLayoutBinding bind = DialogMyArtworkProgressLayoutBinding.bind(customView);
            bind.closeButton.setOnClickListener(v -> dialog.dismiss());
            // The new adapter is not stored, so whatever it does with the list view and the
            // fragment's data cache has to happen inside its constructor.
            new MyArtWorkProgressAdapter(bind.progressList, baseFragment.dataCache);
            dialog.show();
        }
    }
}
