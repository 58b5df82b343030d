/*
 * Builds the daily task dialog from its layout. It binds the single day task's title, rewards and
 * state widgets, then marks a seven-slot track from taskSource.userTask.cumulativeDay. The
 * constructor pulls a TaskPicBean from the shared cache, and getTaskRewardPic uses it with the
 * database's task picture records to choose a reward picture path. A null path swaps the day-7 box
 * for a fixed drawable and an x300 count. Slots 3, 5 and 7 go through bindCumulativeReward, which
 * either arms a claim listener on a playing animation or shows the box as opened through
 * showOpenedBox. loadView relies on the inherited inflater, container and taskSource.
 */
package com.melritor.task.home;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.melritor.bean.DataBean;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.task_pic_data.TaskPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.ad_common.view.CustomTextView;

import app.util3.DebugLog;

import java.util.HashSet;
import java.util.List;

import app.task2.UserTaskManager;

import app.cache2.Cache2;

import app.listener.ClaimClickListener;

public class OldDailyTask extends IDailyTask {
    /**
     * Null when the cache holds no DataBean under "data_bean"; getTaskRewardPic then returns null
     * at once.
     */
    public TaskPicBean taskPicBean;
    /**
     * Refreshed on each loadView from getTaskRewardPic; null means no picture was chosen and the
     * day-7 box falls back to a fixed image.
     */
    public String rewardPicPath = null;

    public OldDailyTask(UserTaskManager taskSource, Cache2<String, Object> cache) {
        super(taskSource);
        // A missing entry or any value that is not a DataBean leaves taskPicBean null.
        Object object = cache.get("data_bean");
        if (object instanceof DataBean) {
            DataBean dataBean = (DataBean) object;
            taskPicBean = dataBean.mMainBean.mTaskPicBean;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void loadView() {
        DebugLog.logMessage("OldDailyTask loadView");
        // Inflated with no parent and attached to container only at the end, after every widget is
        // bound.
        View view = inflater.inflate(R.layout.daily_task_old_user_dialog, null);
        // Stays true unless exactly one day task exists. With a null, empty or longer list the
        // task row is not bound, and the day label and progress take their finished form.
        boolean isAllFinish = true;
        List<ITask> dayTaskList = taskSource.userTask.mDayTasks;
        if (dayTaskList != null && dayTaskList.size() == 1) {
            isAllFinish = taskSource.userTask.isAllFinish();
            ITask dailyTask = dayTaskList.get(0);
            // A finished but unclaimed task is displayed through the instance
            // UserTaskManager.instantiateTask returns, not through the stored list entry.
            if (dailyTask.isFinish && !dailyTask.isClaim) {
                dailyTask = UserTaskManager.instantiateTask(dailyTask);
            }
            ((TextView) view.findViewById(R.id.old_task_title)).setText(dailyTask.getTaskShowTitle("#242424"));
            addRewardItems((ViewGroup) view.findViewById(R.id.task_reward_container_1), dailyTask);
            // Title, reward row and state widgets all receive the same dailyTask chosen above.
            bindTaskState(dailyTask, (CustomTextView) view.findViewById(R.id.old_task_go), (ImageView) view.findViewById(R.id.old_finish), (LottieAnimationView) view.findViewById(R.id.old_lottie_finish));
        }
        View bonus_3 = view.findViewById(R.id.daily_bonus_cumulative_3);
        View bonus_5 = view.findViewById(R.id.daily_bonus_cumulative_5);
        ImageView bonus_7 = view.findViewById(R.id.daily_bonus_cumulative_7);

        View bonus_3_finish = view.findViewById(R.id.daily_bonus_cumulative_3_finish);
        View bonus_5_finish = view.findViewById(R.id.daily_bonus_cumulative_5_finish);
        ImageView bonus_7_finish = view.findViewById(R.id.daily_bonus_cumulative_7_finish);

        TextView bonus_3_count = view.findViewById(R.id.daily_bonus_cumulative_3_count);
        TextView bonus_5_count = view.findViewById(R.id.daily_bonus_cumulative_5_count);
        TextView bonus_7_count = view.findViewById(R.id.daily_bonus_cumulative_7_count);
        rewardPicPath = getTaskRewardPic();
        // With no chosen reward picture, the day-7 box is drawn with the day-5 box drawable and a
        // fixed count of 300. Otherwise the layout's own image and count stay.
        if (rewardPicPath == null) {
            bonus_7.setImageResource(R.drawable.daily_bonus_cumulative_5);
            bonus_7_count.setText("x" + 300);
        }
        TextView task_day_title_1 = view.findViewById(R.id.task_day_title_1);
        TextView task_day_title_2 = view.findViewById(R.id.task_day_title_2);
        TextView task_day_title_4 = view.findViewById(R.id.task_day_title_4);
        TextView task_day_title_6 = view.findViewById(R.id.task_day_title_6);
        TextView task_day_title_3 = view.findViewById(R.id.task_day_title_3);
        TextView task_day_title_5 = view.findViewById(R.id.task_day_title_5);
        TextView task_day_title_7 = view.findViewById(R.id.task_day_title_7);

        LottieAnimationView lottie_task_day_title_3 = view.findViewById(R.id.lottie_task_day_title_3);
        LottieAnimationView lottie_task_day_title_5 = view.findViewById(R.id.lottie_task_day_title_5);
        LottieAnimationView lottie_task_day_title_7 = view.findViewById(R.id.lottie_task_day_title_7);

        ProgressBar task_cumulative_progress = view.findViewById(R.id.task_cumulative_progress);
        // Seven day slots leave six steps between them, so progress runs from 0 to 6.
        task_cumulative_progress.setMax(6);
        int cumulativeDay = taskSource.userTask.cumulativeDay;
        TextView daily_bonus_day = view.findViewById(R.id.daily_bonus_day);

        // Example: cumulativeDay 3 with the day task unfinished shows Day4 and progress 3. Once it
        // is finished, the dialog shows Day3 and progress 2.
        if (isAllFinish) {
            daily_bonus_day.setText("Day" + cumulativeDay);
        } else {
            daily_bonus_day.setText("Day" + (cumulativeDay + 1));
        }
        if (isAllFinish) {
            // With cumulativeDay 0 and the task finished this passes -1, which ProgressBar clamps
            // to 0.
            task_cumulative_progress.setProgress(cumulativeDay - 1);
        } else {
            task_cumulative_progress.setProgress(cumulativeDay);
        }
        //第三天、第五天、第七天有累计奖励
        if (cumulativeDay == 0) {
            // Days 0, 1, 3 and 5 highlight the next slot; except on day 0, this happens only while
            // the day task is unfinished. Days 2, 4, 6 and 7 highlight none, because the next slot
            // is a reward box or the end of the track. Values outside 0 to 7 match no branch and
            // leave every slot as the layout defines it.
            task_day_title_1.setText("1");
            task_day_title_1.setTextColor(Color.parseColor("#ffffff"));
            task_day_title_1.setBackgroundResource(R.drawable.old_task_current);
        } else if (cumulativeDay == 1) {
            // A passed slot loses its number and takes the finished background. Each higher branch
            // repeats this for every earlier plain slot instead of falling through.
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            if (!isAllFinish) {
                task_day_title_2.setText("2");
                task_day_title_2.setTextColor(Color.parseColor("#ffffff"));
                task_day_title_2.setBackgroundResource(R.drawable.old_task_current);
            }
        } else if (cumulativeDay == 2) {
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(R.drawable.old_task_cumulative_finish);

        } else if (cumulativeDay == 3) {
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            // Slot 3 is bound from day 3 on in every later branch, each time with a new
            // OldUerCumulativeTask3 and the stored cumulativeClaim3 flag.
            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, taskSource.userTask.cumulativeClaim3, new OldUerCumulativeTask3(), bonus_3, bonus_3_finish, bonus_3_count);

            if (!isAllFinish) {
                task_day_title_4.setText("4");
                task_day_title_4.setTextColor(Color.parseColor("#ffffff"));
                task_day_title_4.setBackgroundResource(R.drawable.old_task_current);
            }
        } else if (cumulativeDay == 4) {
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, taskSource.userTask.cumulativeClaim3, new OldUerCumulativeTask3(), bonus_3, bonus_3_finish, bonus_3_count);

        } else if (cumulativeDay == 5) {
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, taskSource.userTask.cumulativeClaim3, new OldUerCumulativeTask3(), bonus_3, bonus_3_finish, bonus_3_count);

            // Slot 5 follows the same rule from day 5 on, using cumulativeClaim5 and a new
            // OldUerCumulativeTask5.
            bindCumulativeReward(task_day_title_5, lottie_task_day_title_5, taskSource.userTask.cumulativeClaim5, new OldUerCumulativeTask5(), bonus_5, bonus_5_finish, bonus_5_count);

            if (!isAllFinish) {
                task_day_title_6.setText("6");
                task_day_title_6.setTextColor(Color.parseColor("#ffffff"));
                task_day_title_6.setBackgroundResource(R.drawable.old_task_current);
            }
        } else if (cumulativeDay == 6) {
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_6.setText("");
            task_day_title_6.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, taskSource.userTask.cumulativeClaim3, new OldUerCumulativeTask3(), bonus_3, bonus_3_finish, bonus_3_count);

            bindCumulativeReward(task_day_title_5, lottie_task_day_title_5, taskSource.userTask.cumulativeClaim5, new OldUerCumulativeTask5(), bonus_5, bonus_5_finish, bonus_5_count);
        } else if (cumulativeDay == 7) {
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            task_day_title_6.setText("");
            task_day_title_6.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, taskSource.userTask.cumulativeClaim3, new OldUerCumulativeTask3(), bonus_3, bonus_3_finish, bonus_3_count);

            bindCumulativeReward(task_day_title_5, lottie_task_day_title_5, taskSource.userTask.cumulativeClaim5, new OldUerCumulativeTask5(), bonus_5, bonus_5_finish, bonus_5_count);

            // Slot 7 is bound only when cumulativeDay is exactly 7.
            bindCumulativeReward(task_day_title_7, lottie_task_day_title_7, taskSource.userTask.cumulativeClaim7, new OldUerCumulativeTask7(), bonus_7, bonus_7_finish, bonus_7_count);
        }
        // Each call adds another inflated view to container; nothing here removes an earlier one.
        container.addView(view);
    }

    /**
     * Does nothing, so the widgets keep what loadView set until other code changes them.
     */
    @Override
    public final void refreshView() {
    }

    // 返回第一张还不在任务图片记录中的奖励图片路径，没有则返回 null
    private String getTaskRewardPic() {
        // Stays null if no candidate qualifies, if there are no candidates, or if an exception is
        // caught below.
        String path = null;
        if (taskPicBean == null) return null;
        try {
            // Each record's path goes into a set. A candidate counts as used when it contains any
            // recorded path as a substring, not only when it is equal. Example: records
            // {"a/1.png"} and candidates ["x/a/1.png", "x/a/2.png"] skip the first candidate and
            // return "x/a/2.png".
            List<TaskPic> taskPics = DataBaseManager.getInstance().getTaskPic();
            if (taskPics.size() > 0) {
                HashSet<String> finishPic = new HashSet<String>();
                for (TaskPic pic : taskPics) {
                    finishPic.add(pic.path);
                }
                List<String> paths = taskPicBean.path;
                // Candidates are tried in list order and the first unused one wins; if every
                // candidate is used, the result is null.
                for (String str : paths) {
                    boolean isHasTaskPicInFinishPic = false;
                    for (String finishPath : finishPic) {
                        if (str.contains(finishPath)) {
                            isHasTaskPicInFinishPic = true;
                            break;
                        }
                    }
                    if (!isHasTaskPicInFinishPic) {
                        path = str;
                        break;
                    }
                }
            } else {
                // With no records at all, the first candidate is taken, or null when the list is
                // null or empty.
                List<String> paths = taskPicBean.path;
                if (paths != null && paths.size() > 0) {
                    path = taskPicBean.path.get(0);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a database error, is logged and yields null, because path is
            // assigned only just before leaving the try block.
            DebugLog.e("dev", "getTaskRewardPic error ", e);
        }
        return path;
    }

    /**
     * An unclaimed box gets a visible, playing animation that takes the click, while the day
     * number is hidden. A claimed box goes straight to the opened look. The subTask is used only
     * by the listener.
     */
    public final void bindCumulativeReward(TextView task_day_title3, LottieAnimationView lottie_task_day_title_3, boolean isClaim, OneRewardSubTask subTask, View bonus_3, View bonus_3_finish, TextView bonus_3_count) {
        if (!isClaim) {
            lottie_task_day_title_3.setVisibility(View.VISIBLE);
            lottie_task_day_title_3.setVisibility(View.VISIBLE);
            lottie_task_day_title_3.playAnimation();
            lottie_task_day_title_3.setOnClickListener(new ClaimClickListener(this, subTask, bonus_3, bonus_3_finish, bonus_3_count, task_day_title3, lottie_task_day_title_3));
            // INVISIBLE rather than GONE keeps the title's space, so the slot does not shift
            // around the animation.
            task_day_title3.setVisibility(View.INVISIBLE);
        } else {
            showOpenedBox(bonus_3, bonus_3_finish, bonus_3_count, task_day_title3, lottie_task_day_title_3);
        }
    }

    /**
     * Static, and it takes the same five views, in the same order, that bindCumulativeReward gives
     * ClaimClickListener, so no OldDailyTask instance is needed.
     */
    public static void showOpenedBox(View bonus_3, View bonus_3_finish, TextView bonus_3_count, TextView task_day_title3, LottieAnimationView lottie_task_day_title_3) {
        // Swaps the box icon and its count for the finish view.
        bonus_3.setVisibility(View.GONE);
        bonus_3_finish.setVisibility(View.VISIBLE);
        bonus_3_count.setVisibility(View.GONE);
        lottie_task_day_title_3.setVisibility(View.GONE);
        // Both click listeners are cleared, so these views can no longer trigger a claim on an
        // opened box.
        lottie_task_day_title_3.setOnClickListener(null);
        task_day_title3.setVisibility(View.VISIBLE);
        task_day_title3.setBackgroundResource(R.drawable.old_task_cumulative_box_open);
        task_day_title3.setOnClickListener(null);
    }
}
