/*
 * VIP-price buy handler for the special-town dialog. It logs the click, closes the dialog, then
 * starts buyTown with the SKU details tagged on the clicked view.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.IBasePFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

import com.obdatra.app.lib.promote.Analytics;

import billing.AugmentedSkuDetails;

public final class TownVipClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    public final FragmentActivity activity;

    public TownVipClickListener(NewTownFragment fragment, MaterialDialog dialog, TownDataBean.TownItemData townItem, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.townItem = townItem;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IBasePFragment fragment = this.fragment;
        Analytics.logEvent("town_popup_click", "2_99_vip");
        dialog.dismiss();
        // A null presenter or an untagged view leaves the dialog closed with no purchase.
        // Otherwise buyTown gets true then false as its last two flags, the same pair
        // TownPurchaseClickListener passes when townId is -1.
        if (fragment.mPresenter != null && view.getTag() != null) {
            ((TownFragmentPresenter) fragment.mPresenter).buyTown((AugmentedSkuDetails) view.getTag(), this.townItem, activity, true, false);
        }
    }
}
