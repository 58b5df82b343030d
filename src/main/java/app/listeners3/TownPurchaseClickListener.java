/*
 * Buy-button handler for the town purchase dialog. It closes the dialog, then passes the SKU
 * details stored in the clicked view's tag to the presenter's buyTown for the town item.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.IBasePFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

import billing.AugmentedSkuDetails;

public final class TownPurchaseClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    public final FragmentActivity activity;
    public final long townId;

    public TownPurchaseClickListener(long townId, FragmentActivity activity, MaterialDialog dialog, TownDataBean.TownItemData townItem, NewTownFragment fragment) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.townItem = townItem;
        this.activity = activity;
        this.townId = townId;
    }

    @Override
    public final void onClick(View view) {
        IBasePFragment fragment = this.fragment;
        dialog.dismiss();
        // The dialog closes on every click, but no purchase starts if the presenter is null or the
        // view carries no tag.
        if (fragment.mPresenter != null && view.getTag() != null) {
            TownFragmentPresenter presenter = (TownFragmentPresenter) fragment.mPresenter;
            AugmentedSkuDetails tag = (AugmentedSkuDetails) view.getTag();
            // A townId of -1 passes false and any other id passes true. The flag before it is
            // fixed at true.
            boolean hasTownId = townId != -1L;
            presenter.buyTown(tag, this.townItem, activity, true, hasTownId);
        }
    }
}
