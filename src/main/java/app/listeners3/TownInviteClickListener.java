/*
 * Click handler that unlocks a town item with gems. It closes the current dialog and checks the
 * balance against the item's gem price. If the balance is enough, it opens a confirmation dialog
 * whose ConfirmClickListener does the spend. If not, it logs an invite event and opens the invite
 * dialog instead.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.ConfirmClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.fragment.NewTownFragment;

import com.obdatra.app.lib.promote.Analytics;

public final class TownInviteClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData itemData;
    public final FragmentActivity activity;

    public TownInviteClickListener(NewTownFragment newTownFragment, MaterialDialog materialDialog, TownDataBean.TownItemData townItemData, FragmentActivity fragmentActivity) {
        this.fragment = newTownFragment;
        this.dialog = materialDialog;
        this.itemData = townItemData;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        NewTownFragment newTownFragment = this.fragment;
        MaterialDialog materialDialog = this.dialog;
        TownDataBean.TownItemData townItemData = this.itemData;
        FragmentActivity fragmentActivity = this.activity;
        newTownFragment.getClass();
        // Dismissed before either branch, so the dialog closes whether or not the user can pay.
        materialDialog.dismiss();
        // The invited count serves as the gem balance for unlocking town items.
        if (DataBaseManager.getInstance().getInvitedCount() < townItemData.gem) {
            Analytics.logEvent("invite_enter", "town_unlock");
            PackagePresenter.showInviteDialog(fragmentActivity, (String) null, true);
            return;
        }
        PackagePresenter.showGemUseDialog(townItemData.gem, new ConfirmClickListener(3, newTownFragment, townItemData), fragmentActivity);
    }
}
