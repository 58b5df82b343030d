/*
 * Handles the gem choice in the town unlock dialog. It logs the click, dismisses the dialog and
 * reads the current count from DataBaseManager.getInvitedCount. With at least 400, it opens the
 * gem-use dialog for 400 with a TownGemUnlockListener for this town item. Otherwise it logs two
 * events and opens the used-up dialog.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.fragment.NewTownFragment;

import com.obdatra.app.lib.promote.Analytics;

public final class TownGemClickListener implements View.OnClickListener {
   public final NewTownFragment fragment;
   public final MaterialDialog dialog;
   public final TownDataBean.TownItemData townItem;
   public final FragmentActivity activity;

   public TownGemClickListener(NewTownFragment fragment, MaterialDialog dialog, TownDataBean.TownItemData townItem, FragmentActivity activity) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.townItem = townItem;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      NewTownFragment fragment = this.fragment;
      Analytics.logEvent("town_popup_click", "400gem");
      // The dialog is closed before the count is read, so either follow-up dialog replaces it.
      this.dialog.dismiss();
      int invitedCount = DataBaseManager.getInstance().getInvitedCount();
      FragmentActivity activity = this.activity;
      // For example, a count of exactly 400 passes because the test is >=, while 399 leads to the
      // used-up dialog with no listener.
      if (invitedCount >= 400) {
         PackagePresenter.showGemUseDialog(400, new TownGemUnlockListener(fragment, this.townItem), activity);
      } else {
         Analytics.logEvent("gew_usedUp_popup", "SpecialTown");
         Analytics.logEvent("invite_enter", "town_unlock");
         PackagePresenter.showGemUsedUpDialog(activity, null, true);
      }
   }
}
