package app.listener;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.home.OldDailyTask;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.DailyBonusActivity;

/**
 * Claims a day 3, 5 or 7 box of the returning user's track: the box's flag is set and saved, its
 * coins and tools are added, the reward dialog shows and the slot switches to the opened box.
 */
public final class ClaimClickListener implements View.OnClickListener {
    public final OldDailyTask dailyTask;
    public final OneRewardSubTask subTask;
    public final View bonus;
    public final View bonusFinish;
    public final TextView bonusCount;
    public final TextView dayTitle;
    public final LottieAnimationView lottie;

    public ClaimClickListener(OldDailyTask dailyTask, OneRewardSubTask subTask, View bonus, View bonusFinish,
                              TextView bonusCount, TextView dayTitle, LottieAnimationView lottie) {
        this.dailyTask = dailyTask;
        this.subTask = subTask;
        this.bonus = bonus;
        this.bonusFinish = bonusFinish;
        this.bonusCount = bonusCount;
        this.dayTitle = dayTitle;
        this.lottie = lottie;
    }

    @Override
    public final void onClick(View view) {
        UserTask userTask = dailyTask.taskSource.userTask;
        if (userTask == null) {
            return;
        }
        if (subTask instanceof OldUerCumulativeTask3) {
            userTask.cumulativeClaim3 = true;
        } else if (subTask instanceof OldUerCumulativeTask5) {
            userTask.cumulativeClaim5 = true;
        } else if (subTask instanceof OldUerCumulativeTask7) {
            userTask.cumulativeClaim7 = true;
        }
        userTask.saveSelf();
        DataBaseManager.getInstance().toolPlus(subTask.bomb, subTask.bucket, subTask.stick);
        if (subTask.coin > 0) {
            DataBaseManager.getInstance().buyPackageImg(subTask.coin);
        }
        DailyBonusActivity.showTaskRewardDialog(subTask, null);
        OldDailyTask.showOpenedBox(bonus, bonusFinish, bonusCount, dayTitle, lottie);
    }
}
