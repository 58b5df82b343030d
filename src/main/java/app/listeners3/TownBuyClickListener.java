/*
 * Handles the regular buy button in the town unlock dialog. On click it dismisses the dialog and
 * logs a popup event. If the fragment has a presenter and the button carries sku details as its
 * tag, it then asks the town presenter to buy the item with those details.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.IBasePFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

import analytics.AnalyticsEvents;

import billing.AugmentedSkuDetails;

public final class TownBuyClickListener implements View.OnClickListener {
   public final NewTownFragment fragment;
   public final MaterialDialog dialog;
   public final TownDataBean.TownItemData townItem;
   public final FragmentActivity activity;
   /**
    * A value of -1 means no unlock id. onClick turns this into the boolean passed as the last
    * argument of buyTown.
    */
   public final long unlockId;

   public TownBuyClickListener(long unlockId, FragmentActivity activity, MaterialDialog dialog, TownDataBean.TownItemData townItem, NewTownFragment fragment) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.townItem = townItem;
      this.activity = activity;
      this.unlockId = unlockId;
   }

   @Override
   public final void onClick(View view) {
      IBasePFragment fragment = this.fragment;
      // The dialog is dismissed and the event logged before the purchase checks, so both happen
      // even when no purchase starts.
      this.dialog.dismiss();
      AnalyticsEvents.logTownPopupClick499();
      // The sku details are stored as the button's tag once billing data arrives
      if (fragment.presenter != null && view.getTag() != null) {
         TownFragmentPresenter presenter = (TownFragmentPresenter) fragment.presenter;
         AugmentedSkuDetails details = (AugmentedSkuDetails) view.getTag();
         boolean hasUnlockId = this.unlockId != -1L;
         presenter.buyTown(details, this.townItem, this.activity, false, hasUnlockId);
      }
   }
}
