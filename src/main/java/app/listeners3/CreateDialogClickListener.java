/*
 * Forwards a click on a create-option view to CreateFragment.onCreateOptionClick, passing the
 * clicked view along with the activity and dialog captured at construction, so the static handler
 * can act on both.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.CreateFragment;

public final class CreateDialogClickListener implements View.OnClickListener {
   public final FragmentActivity activity;
   public final MaterialDialog dialog;

   public CreateDialogClickListener(FragmentActivity activity, MaterialDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      CreateFragment.onCreateOptionClick(view, this.activity, this.dialog);
   }
}
