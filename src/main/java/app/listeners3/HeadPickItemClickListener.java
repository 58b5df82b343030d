/*
 * Handles a tap on an avatar in the MineOldFragment head-picker dialog. The tapped
 * LoginTownUserHead is looked up by position, and its name without the _login_head suffix becomes
 * the key for unlock checks and for saving. Depending on VIP and invite-lock status, the tap opens
 * the premium screen, opens a gem-spend or invite dialog, or saves the head and refreshes the
 * fragment. Every path dismisses the picker dialog.
 */
package app.listeners3;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.resources.PremiumUtils;


import analytics.AnalyticsEvents;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.MineOldFragment;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;

public final class HeadPickItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MineOldFragment fragment;
    /**
     * Must be in the same order as the adapter's items, because the click position indexes this
     * list directly.
     */
    public final List heads;
    public final FragmentActivity activity;
    public final MaterialDialog dialog;

    public HeadPickItemClickListener(MineOldFragment mineOldFragment, List list, FragmentActivity fragmentActivity, MaterialDialog materialDialog) {
        this.fragment = mineOldFragment;
        this.heads = list;
        this.activity = fragmentActivity;
        this.dialog = materialDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MineOldFragment mineOldFragment = this.fragment;
        List list = this.heads;
        FragmentActivity fragmentActivity = this.activity;
        MaterialDialog materialDialog = this.dialog;
        mineOldFragment.getClass();
        LoginTownUserHead townUserHead = (LoginTownUserHead) list.get(i);
        // For example, a head named cat_login_head becomes cat, which is the key used for the
        // unlock lookup and for updateUserHead.
        String replace = townUserHead.getHeadName().replace("_login_head", "");
        if (townUserHead.isVip() && !PremiumUtils.isPremiumUser()) {
            // VIP heads require a premium subscription.
            Toast.makeText(fragmentActivity, R.string.head_become_vip, 1).show();
            AnalyticsEvents.logNewPremiumEnterArtworkAvatar();
            PremiumActivityAutoBundle premiumActivityAutoBundle = new PremiumActivityAutoBundle();
            premiumActivityAutoBundle.fromHeadPick = true;
            premiumActivityAutoBundle.start(mineOldFragment.getActivity());
            materialDialog.dismiss();
        } else if (townUserHead.isInvitedPic() && !DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(replace)) {
            // Invite-locked heads cost 40 gems.
            if (DataBaseManager.getInstance().getInvitedCount() >= 40) {
                PackagePresenter.showGemUseDialog(40, new HeadUnlockClickListener(mineOldFragment, replace, materialDialog), fragmentActivity);
            } else {
                Analytics.logEvent("invite_enter", "artwork_avata");
                Analytics.logEvent("gew_usedUp_popup", "artwork_role");
                PackagePresenter.showInviteDialog(fragmentActivity, (String) null, true);
            }
            materialDialog.dismiss();
        } else {
            Analytics.logEvent("mywork_avatar_choose", replace);
            DataBaseManager.getInstance().updateUserHead(replace);
            mineOldFragment.onUserHeadPickRefresh((android.net.Uri) null);
            materialDialog.dismiss();
        }
    }
}
