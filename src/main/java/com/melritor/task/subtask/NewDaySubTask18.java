package com.melritor.task.subtask;

import android.text.SpannableStringBuilder;

import app.resources.DrawableRes2;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

/**
 * Rewards a bomb, then a wand from stick. Using the wand counts toward it.
 */
public class NewDaySubTask18 extends TwoRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableRes2.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableRes2.achieve_reward_wand_new;
    }

    @Override
    public void taskWandUse(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public SpannableStringBuilder getTaskShowTitle(String itemColor) {
        return getToolShowTitle(itemColor, DrawableRes2.task_wand_small);
    }
}
