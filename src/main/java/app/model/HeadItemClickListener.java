/*
 * Reacts to a tap on an avatar head in a picker list and decides whether the head can be used now,
 * must be unlocked by ad or invitation, or needs premium. The tapped position indexes the heads
 * list given at construction. The head name without its suffix is the key for the unlock checks in
 * DataBaseManager and for unlockHead on the view model. A head that passes every check is applied
 * through unlockHead.
 */
package app.model;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adsmanager.CommonAdUmManager;
import analytics.AnalyticsEvents;
import app.lock.LockFunctionManager;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;

import click.MultiActionClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.viewModel.CreateXmlFunViewModel;

import java.util.List;

import lock_new.LockDialogKt;

import com.obdatra.app.lib.promote.Analytics;

public final class HeadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final List heads;
    public final CreateXmlFunViewModel viewModel;

    public HeadItemClickListener(List heads, CreateXmlFunViewModel viewModel, FragmentActivity activity, MaterialDialog dialog) {
        this.heads = heads;
        this.viewModel = viewModel;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CreateXmlFunViewModel createXmlFunViewModel = this.viewModel;
        FragmentActivity activity = this.activity;
        LoginTownUserHead item = (LoginTownUserHead) this.heads.get(i);
        String headName = item.getHeadName();
        String headImgName;

        // Removes every "_login_head", matching case exactly; for example "cat_login_head" becomes
        // "cat", and a name without the suffix stays unchanged.
        headImgName = kotlin.text.StringsKt.replace(headName, "_login_head", "", false);
        if (item.isVip()) {
            // With an ad ready, a locked VIP head offers an ad unlock, and a head already unlocked
            // falls through to the invite check. Without an ad, only non-premium users are stopped
            // and sent to the premium screen.
            if (CommonAdUmManager.Companion.getInstance().secondaryDelegate.isReady()) {
                if (!DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(headImgName)) {
                    LockFunctionManager lockFunctionManager = createXmlFunViewModel.mNewLockFunction;
                    // With no lock manager the method still returns below, so nothing is shown and
                    // the dialog stays open.
                    if (lockFunctionManager != null) {
                        LockDialogKt.showImageResLock(lockFunctionManager, new HeadUnlockAdCallback(headImgName, createXmlFunViewModel, this.dialog), item.getHeadResId());
                    }
                    return;
                }
            } else if (!PremiumUtils.isPremiumUser()) {
                Toast.makeText(activity, R.string.head_become_vip, 1).show();
                AnalyticsEvents.logNewPremiumEnterArtworkAvatar();
                PremiumActivityAutoBundle builder = new PremiumActivityAutoBundle();
                builder.showVipHint = true;
                builder.bundle(ActivityStack.InstanceHolder.instance.getCurrentActivity());
                this.dialog.dismiss();
                return;
            }
        }
        // This lookup uses headImgName, like the VIP check above.
        if (item.isInvitedPic() && !DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(headImgName)) {
            if (CreateXmlFunViewModel.Companion.isXmlFunUnlocked()) {
                // At 40 or more invitations the limit notice is shown instead of the invite page.
                if (DataBaseManager.getInstance().getInvitedCount() >= 40) {
                    PackagePresenter.showInviteLimit(40, new MultiActionClickListener(createXmlFunViewModel, this.dialog, headImgName, 1), activity);
                } else {
                    Analytics.logEvent("invite_enter", "artwork_avata");
                    Analytics.logEvent("gew_usedUp_popup", "artwork_role");
                    PackagePresenter.openInvitePage(activity, null, true);
                }
            } else {
                Toast.makeText(PremiumUtils.application, R.string.modifier_change, Toast.LENGTH_LONG).show();
            }
            // Every invited-head path that reaches this point closes the dialog, whether the
            // invite page opened or a toast was shown.
            this.dialog.dismiss();
            return;
        }
        createXmlFunViewModel.unlockHead(this.dialog, headImgName, false);
    }
}
