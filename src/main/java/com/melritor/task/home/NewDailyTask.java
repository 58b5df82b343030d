/*
 * Fills the new-user daily task dialog with three task rows. loadView inflates the layout and
 * binds each task's title, rewards and state to its row's views by index, then adds the layout to
 * the container. refreshView re-binds only the titles and states in views already added. Rows are
 * bound only when the task list has as many entries as the id arrays.
 */
package com.melritor.task.home;

import com.no.color.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.melritor.task.subtask.common.ITask;
import com.gardebex.ad_common.view.CustomTextView;

import app.util3.DebugLog;

import java.util.List;

import app.task2.UserTaskManager;

//新手每日任务 dialog view
public class NewDailyTask extends IDailyTask {
    /**
     * The five id arrays are parallel: index i in each one names a view of row i. All of them hold
     * three ids, matching the three rows.
     */
    public final int[] titleIds = new int[]{
            R.id.new_task_title_1, R.id.new_task_title_2, R.id.new_task_title_3
    };
    public final int[] rewardContainerIds = new int[]{
            R.id.task_reward_container_1, R.id.task_reward_container_2, R.id.task_reward_container_3
    };
    public final int[] goButtonIds = new int[]{
            R.id.task_go_1, R.id.task_go_2, R.id.task_go_3
    };
    public final int[] finishIds = new int[]{
            R.id.finish_1, R.id.finish_2, R.id.finish_3
    };
    public final int[] lottieFinishIds = new int[]{
            R.id.lottie_finish_1, R.id.lottie_finish_2, R.id.lottie_finish_3
    };

    public NewDailyTask(UserTaskManager dataSource) {
        super(dataSource);
    }

    @Override
    public final void loadView() {
        DebugLog.logMessage("NewDailyTask loadView");
        // Returns early before setupView or after destroy, when these references are null.
        if (container == null || inflater == null) {
            return;
        }
        View view = inflater.inflate(R.layout.daily_task_new_user_dialog, null);
        List<ITask> tasks = taskSource.userTask.mDayTasks;
        // If the list is null or has a different size, the layout is still added but its rows stay
        // unbound.
        if (tasks != null && tasks.size() == titleIds.length) {
            for (int i = 0; i < tasks.size(); i++) {
                ITask iTask = tasks.get(i);
                // A finished but unclaimed task is passed through UserTaskManager.instantiateTask,
                // and the returned task is the one bound to the row.
                if (iTask.isFinish && !iTask.isClaim) {
                    iTask = UserTaskManager.instantiateTask(iTask);
                }
                TextView title = view.findViewById(titleIds[i]);
                FrameLayout itemContainer = view.findViewById(rewardContainerIds[i]);
                CustomTextView goTv = view.findViewById(goButtonIds[i]);
                ImageView over = view.findViewById(finishIds[i]);
                LottieAnimationView freeLottie = view.findViewById(lottieFinishIds[i]);
                title.setText(iTask.getTaskShowTitle("#242424"));
                addRewardItems(itemContainer, iTask);
                bindTaskState(iTask, goTv, over, freeLottie);
            }
        }
        container.addView(view);
    }

    /**
     * Needs the container from setupView. Reward items are not rebuilt here, so only titles and
     * task states change.
     */
    @Override
    public final void refreshView() {
        List<ITask> tasks = taskSource.userTask.mDayTasks;
        if (tasks != null && tasks.size() == titleIds.length) {
            for (int i = 0; i < tasks.size(); i++) {
                ITask iTask = tasks.get(i);
                if (iTask.isFinish && !iTask.isClaim) {
                    iTask = UserTaskManager.instantiateTask(iTask);
                }
                TextView title = container.findViewById(titleIds[i]);
                title.setText(iTask.getTaskShowTitle("#242424"));
                CustomTextView goTv = container.findViewById(goButtonIds[i]);
                ImageView over = container.findViewById(finishIds[i]);
                LottieAnimationView freeLottie = container.findViewById(lottieFinishIds[i]);
                bindTaskState(iTask, goTv, over, freeLottie);
            }
        }
    }
}
