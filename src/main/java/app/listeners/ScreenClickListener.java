/*
 * Dispatches clicks by kind across six branches. They share from the achievement wall behind a
 * camera permission request, open the gashapon dialog, forward to i1_2.a, close a notification
 * reward popup, handle a fragment's settings and premium buttons, and dismiss a transfer error
 * dialog. The target is cast per case, so the kind must match the object given.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

import com.lxj.xpopup.core.BasePopupView;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.dialog.NotificationRewardDialog;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.kt_activity.SettingActivity;

import app.navigation.ActivityStack;

import analytics.AnalyticsEvents;


import app.common.ColorShareDialogUtils;

import app.reward2.TransferErrorDialog;

public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AchieveWallActivity wallActivity = (AchieveWallActivity) obj;
                int defaultIndex = AchieveWallActivity.defaultIndex;
                wallActivity.getClass();
                // The share task is handed to requestCameraPermission, so sharing runs through
                // that permission flow.
                ColorShareDialogUtils.requestCameraPermission(wallActivity, new AchieveWallShareTask(wallActivity));
                return;
            case 1:
                DailyBonusActivity bonusActivity = (DailyBonusActivity) obj;
                boolean spinning = DailyBonusActivity.isSpinning;
                bonusActivity.getClass();
                Analytics.logEvent("dailyBonus_play_click", "gashapon");
                // The event is logged before the dialog opens, and the dialog receives the
                // activity's lock manager and a new callback.
                DailyBonusActivity.showGashaponDialog(bonusActivity, bonusActivity.lockFunctionManager, new GashaponDialogCallback());
                return;
            case 2:
                // Passes the target and the clicked view on unchanged.
                com.applovin.impl.i1_2.a((com.applovin.impl.i1_2) obj, view);
                return;
            case 3:
                NotificationRewardDialog rewardDialog = (NotificationRewardDialog) obj;
                // Throws on a null dialog before closing the popup through BasePopupView.c.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardDialog, "");
                ((BasePopupView) rewardDialog).c();
                return;
            case 4:
                MineOldFragment fragment = (MineOldFragment) obj;
                fragment.getClass();
                int id = view.getId();
                // Only the setting and premium ids act, and any other id is ignored.
                if (id == R.id.mine_setting) {
                    ActivityStack.Holder.INSTANCE.startActivityOf(SettingActivity.class);
                    return;
                } else {
                    if (id == R.id.mine_premium) {
                        AnalyticsEvents.logPremiumEnterArtwork();
                        Analytics.logEvent("mywork_enter_store", "store");
                        // Both analytics calls run before PremiumActivityAutoBundle starts the
                        // screen from the fragment's activity.
                        new PremiumActivityAutoBundle().start(fragment.getActivity());
                        return;
                    }
                    return;
                }
            default:
                ((TransferErrorDialog) obj).dismiss();
                return;
        }
    }
}
