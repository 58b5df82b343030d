/*
 * Dismisses the captured Material Dialogs dialog when the view it is attached to is clicked. The
 * variant picks a branch of the switch, and each branch dismisses the same dialog.
 */
package app.listeners3;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
   public final int variant;
   public final MaterialDialog dialog;

   public DismissDialogClickListener(MaterialDialog dialog, int variant) {
      this.variant = variant;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MaterialDialog dialog = this.dialog;
      switch(this.variant) {
      case 0:
         dialog.dismiss();
         return;
      default:
         dialog.dismiss();
      }
   }
}
