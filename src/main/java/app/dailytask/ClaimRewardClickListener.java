package app.dailytask;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.home.IDailyTask;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.DailyBonusActivity;
import com.no.color.R;

/**
 * Claims a finished day task from its gift animation: the task's tools and coins are added, the
 * task is saved as claimed, the reward dialog shows and the row switches to the complete box.
 */
public final class ClaimRewardClickListener implements View.OnClickListener {
    public final IDailyTask dailyTask;
    public final LottieAnimationView freeLottie;
    public final ImageView over;
    public final ITask task;

    public ClaimRewardClickListener(IDailyTask dailyTask, LottieAnimationView freeLottie, ImageView over, ITask task) {
        this.dailyTask = dailyTask;
        this.freeLottie = freeLottie;
        this.over = over;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        if (task.isClaim) {
            return;
        }
        task.isClaim = true;
        // The row shows an instantiated copy, so the stored task of the same class is marked too.
        UserTask userTask = dailyTask.taskSource.userTask;
        if (userTask != null && userTask.mDayTasks != null) {
            for (ITask stored : userTask.mDayTasks) {
                if (stored != task && stored.currentClass != null && stored.currentClass.equals(task.currentClass)) {
                    stored.isClaim = true;
                }
            }
            userTask.saveSelf();
        }
        DataBaseManager.getInstance().toolPlus(task.bomb, task.bucket, task.stick);
        if (task.coin > 0) {
            DataBaseManager.getInstance().buyPackageImg(task.coin);
        }
        DailyBonusActivity.showTaskRewardDialog(task, null);
        freeLottie.setVisibility(View.GONE);
        freeLottie.setOnClickListener(null);
        over.setVisibility(View.VISIBLE);
        over.setImageResource(R.drawable.daily_task_complete_box);
    }
}
