/*
 * A shared click listener whose variant decides how target and extra are read. Variant 0 treats
 * target as the old mine fragment and extra as an activity, and shows the lock dialog from the
 * fragment's lock manager with a FreeCoinAdCallback bound to that activity. Any other variant
 * treats target as the color activity and passes the clicked view to its onColorChangeExpand.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.activity.NewColorActivity;

import lock_new.LockDialogKt;

public final class SwitchClickListener implements View.OnClickListener {
   public final int variant;
   public final Object target;
   public final Object extra;

   public SwitchClickListener(int variant, Object target, Object extra) {
      this.variant = variant;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      Object extra = this.extra;
      Object target = this.target;
      switch(this.variant) {
      case 0:
         LockDialogKt.showLockWithListener(((MineOldFragment)target).lockManager, new FreeCoinAdCallback((FragmentActivity)extra));
         return;
      default:
         NewColorActivity activity = (NewColorActivity)target;
         ActivityNewColorBinding binding = (ActivityNewColorBinding)extra;
         activity.onColorChangeExpand(view);
      }
   }
}
