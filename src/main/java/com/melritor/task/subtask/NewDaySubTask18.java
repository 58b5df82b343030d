/*
 * Two-reward sub-task showing the bomb count, then the stick count with the wand drawable;
 * taskWandUse hands the user task to doTask.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.text.SpannableStringBuilder;


import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

public class NewDaySubTask18 extends TwoRewardSubTask {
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
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }

    @Override
    public void taskWandUse(UserTask userTask) {
        doTask(userTask);
    }

    /**
     * Overrides the title so the inherited getToolShowTitle builds it with the small wand drawable
     * and the caller's item colour.
     */
    @Override
    public SpannableStringBuilder getTaskShowTitle(String itemColor) {
        return getToolShowTitle(itemColor, R.drawable.task_wand_small);
    }
}
