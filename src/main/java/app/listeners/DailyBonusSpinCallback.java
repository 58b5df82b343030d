package app.listeners;

import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.DailyBonusActivity;

/**
 * The slot machine's reward: shows the task reward dialog for the task it won.
 */
public final class DailyBonusSpinCallback implements DailyBonusActivity.RewardCallback {
    @Override
    public void onReward(ITask rewardTask) {
        DailyBonusActivity.showTaskRewardDialog(rewardTask, null);
    }
}
