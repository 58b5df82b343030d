package com.melritor.task.subtask;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

/**
 * Rewards a bucket, then a wand from stick. Either a canvas creation or a DIY creation counts, and
 * goSelf switches to the create tab.
 */
public class NewDaySubTask15 extends TwoRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableRes2.achieve_reward_bucket_new;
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
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.selectMainTab(StringRes2.create);
    }

    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void taskDIYCreate(UserTask userTask) {
        doTask(userTask);
    }
}
