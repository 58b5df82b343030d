package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

import analytics.AnalyticsEvents;
import billing.AugmentedSkuDetails;

/**
 * The vip town purchase button, shown to premium users: like TownBuyClickListener, but buys the
 * vip product whose sku details the button carries as its tag.
 */
public final class TownVipBuyClickListener implements View.OnClickListener {
   public final NewTownFragment fragment;
   public final MaterialDialog dialog;
   public final TownDataBean.TownItemData townItem;
   public final FragmentActivity activity;
   public final long unlockId;

   public TownVipBuyClickListener(long unlockId, FragmentActivity activity, MaterialDialog dialog, TownDataBean.TownItemData townItem, NewTownFragment fragment) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.townItem = townItem;
      this.activity = activity;
      this.unlockId = unlockId;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      AnalyticsEvents.logTownPopupClick399();
      if (fragment.presenter != null && view.getTag() != null) {
         TownFragmentPresenter presenter = (TownFragmentPresenter) fragment.presenter;
         presenter.buyTown((AugmentedSkuDetails) view.getTag(), this.townItem, this.activity, true, this.unlockId != -1L);
      }
   }
}
