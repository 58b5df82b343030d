/*
 * Regular-price buy handler for the special-town dialog. It closes the dialog, logs the popup
 * click, then starts the presenter's buyTown with the SKU details from the clicked view's tag.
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

public final class TownUnlockClickListener2 implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    public final FragmentActivity activity;

    public TownUnlockClickListener2(NewTownFragment fragment, MaterialDialog dialog, TownDataBean.TownItemData townItem, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.townItem = townItem;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IBasePFragment fragment = this.fragment;
        dialog.dismiss();
        AnalyticsEvents.logTownPopupClick1800();
        // Without a presenter or a tagged view no purchase starts, though the dialog is already
        // closed and the click logged. Both trailing flags passed to buyTown are false.
        if (fragment.mPresenter != null && view.getTag() != null) {
            ((TownFragmentPresenter) fragment.mPresenter).buyTown((AugmentedSkuDetails) view.getTag(), this.townItem, activity, false, false);
        }
    }
}
