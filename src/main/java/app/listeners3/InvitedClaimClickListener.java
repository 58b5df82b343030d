/*
 * Serves two tap targets, chosen by kind: kind 0 opens the store from the mine fragment, and any
 * other kind claims the invite rewards shown on the invited screen. For a claim, target must be
 * that screen's binding and the activity must be an InvitedActivity, since both are cast. The
 * displayed counts are read back from the text views and written to the database. The reward
 * toast, the totals and the task progress are then refreshed in that order.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityInvitedLayoutBinding;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.activity.InvitedActivity;

import java.util.List;

import app.util3.DebugLog;
import com.obdatra.app.lib.promote.Analytics;

public final class InvitedClaimClickListener implements View.OnClickListener {
    /**
     * Decides how target is cast: 0 means MineOldFragment, any other value means
     * ActivityInvitedLayoutBinding.
     */
    public final int kind;
    public final Object target;
    public final FragmentActivity activity;

    public InvitedClaimClickListener(int kind, FragmentActivity fragmentActivity, Object target) {
        this.kind = kind;
        this.target = target;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity fragmentActivity = this.activity;
        Object ctx = this.target;
        switch (this.kind) {
            case 0:
                ((MineOldFragment) ctx).openStore(fragmentActivity);
                break;
            default:
                ActivityInvitedLayoutBinding activityInvitedLayoutBinding = (ActivityInvitedLayoutBinding) ctx;
                InvitedActivity invitedActivity = (InvitedActivity) fragmentActivity;
                try {
                    String obj = activityInvitedLayoutBinding.freeCoinCountView.getText().toString();
                    int freeCoinCount = Integer.parseInt(obj);
                    int invite = Integer.parseInt(activityInvitedLayoutBinding.inviteCountView.getText().toString());
                    String year = activityInvitedLayoutBinding.freeCoinWeekView.getText().toString();
                    int freeCoinWeek = Integer.parseInt(year);
                    // The claim runs when at least one count is non-zero: 0 coins, 0 invites and 1
                    // week still claims, while all three at zero makes the tap a no-op.
                    if (freeCoinCount != 0 || invite != 0 || freeCoinWeek != 0) {
                        Analytics.logEvent("invite_claim");
                        // Arguments go in coin, week, invite order, which is not the order the
                        // values were read.
                        DataBaseManager.getInstance().updateUserInvitedTaskClaim(freeCoinCount, freeCoinWeek, invite);
                        invitedActivity.showRewardToast(freeCoinCount, freeCoinWeek, invite);
                        invitedActivity.updateRewardTotals();
                        // The task list is reloaded after the claim is written, so the progress
                        // shown reflects the stored claim.
                        List<UserInvitedTaskInfo> list = DataBaseManager.getInstance().getUserInvitedInfo();
                        invitedActivity.updateTaskProgress(list);
                    }
                } catch (Exception e) {
                    // Empty or non-numeric text makes parseInt throw, and then nothing is claimed;
                    // an exception after the database update still leaves the claim stored.
                    DebugLog.logException("zjx", "invitedClaim click error ", e);
                }
                break;
        }
    }
}
