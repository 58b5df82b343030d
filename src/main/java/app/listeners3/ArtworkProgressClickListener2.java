/*
 * Opens a dialog that lists artwork progress when the picture entry on the mine screen is tapped.
 * It logs an analytics event, builds the dialog from the progress layout and binds that layout's
 * views. It then makes the close button dismiss the dialog, creates a progress adapter over the
 * recycler view with the fragment's cache, and shows the dialog.
 */
package app.listeners3;

import com.no.color.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.MyArtWorkProgressAdapter;
import com.melritor.databinding.DialogMyArtworkProgressLayoutBinding;
import com.melritor.ui.fragment.MineFragment;

import com.obdatra.app.lib.promote.Analytics;
import app.common.DialogHelper;
import app.model.DismissClickListener;

public final class ArtworkProgressClickListener2 implements View.OnClickListener {
   public final MineFragment fragment;
   public final FragmentActivity activity;

   public ArtworkProgressClickListener2(MineFragment fragment, FragmentActivity activity) {
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MineFragment fragment = this.fragment;
      Analytics.logEvent("mywork_click", "pic");
      MaterialDialog dialog = DialogHelper.createRecognitionDialog(R.layout.dialog_my_artwork_progress_layout, this.activity);
      View customView = dialog.getCustomView();
      // If the dialog has no custom view, nothing is bound and the dialog is never shown, although
      // the analytics event has already been logged.
      if (customView != null) {
         DialogMyArtworkProgressLayoutBinding binding = DialogMyArtworkProgressLayoutBinding.bind(customView);
         binding.closeButton.setOnClickListener(new DismissClickListener(dialog, 1));
         // The adapter is built from the recycler view and the fragment's cache and is not kept in
         // a field.
         new MyArtWorkProgressAdapter(binding.recyclerView, fragment.cache);
         dialog.show();
      }
   }
}
