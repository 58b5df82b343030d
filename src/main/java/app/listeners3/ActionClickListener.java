/*
 * One click listener serves two screens, and the variant passed to the constructor picks which.
 * Variant 0 treats the target as the old mine fragment: it asks a user with no cached profile to
 * log in, and opens the rename dialog for anyone else. Any other variant treats the target as the
 * color head binding and the activity as the color activity, and shows the second DIY reward.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.login.l_2;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.compose_dialog.ReNameDialogKt;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.activity.NewColorActivity;

import com.obdatra.app.lib.promote.Analytics;
import app.util3.Utils;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick, and the casts of target and activity depend on it, so a
    * mismatched pairing throws ClassCastException at click time.
    */
   public final int variant;
   public final FragmentActivity activity;
   public final Object target;

   public ActionClickListener(int variant, FragmentActivity activity, Object target) {
      this.variant = variant;
      this.target = target;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.activity;
      Object target = this.target;
      switch(this.variant) {
      case 0:
         MineOldFragment fragment = (MineOldFragment)target;
         // Nothing happens unless Utils.isClickAllowed, given a 1000 ms value, returns true for
         // the clicked view.
         if (Utils.isClickAllowed(view, 1000L)) {
            // Without a logged-in profile, ask for login instead of renaming
            if (BaseLoginPresenter.loadCachedProfile() == null) {
               Analytics.logEvent("login_popup", "mywork");
               MineFragment.openLoginPage(activity, "mywork", "mywork");
            } else {
               ReNameDialogKt.showReNameDialog(activity, new l_2(fragment));
            }
         }

         return;
      default:
         ActivityNewColorHeadBinding binding = (ActivityNewColorHeadBinding)target;
         NewColorActivity colorActivity = (NewColorActivity)activity;
         // This check is made on the binding's reward view rather than on the clicked view.
         if (Utils.isClickAllowed(binding.rewardView, 1000L)) {
            colorActivity.showDiySecondReward(true);
         }
      }
   }
}
