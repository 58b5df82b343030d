/*
 * A two-reward task, with a bomb then a bucket, advanced on each taskTipUse call through doTask.
 * Its title is drawn by getToolShowTitle with the small hint icon.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.text.SpannableStringBuilder;


import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

// 提示
// 领取一个炸弹，领取一个桶
public class NewDaySubTask6 extends TwoRewardSubTask {

    @Override
    public SpannableStringBuilder getTaskShowTitle(String itemColor) {
        // The hint icon here sets this task apart from the bomb and bucket tool tasks, which share
        // the same title method.
        return getToolShowTitle(itemColor, R.drawable.task_hint_small);
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bucket;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }


    @Override
    public void taskTipUse(UserTask self) {
        doTask(self);
    }
}
