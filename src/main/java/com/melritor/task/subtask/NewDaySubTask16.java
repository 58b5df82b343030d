package com.melritor.task.subtask;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

/**
 * Rewards a bomb, then a bucket. Only canvas creation counts; DIY creation is not handled here.
 */
public class NewDaySubTask16 extends TwoRewardSubTask {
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
        return bucket;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableRes2.achieve_reward_bucket_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.selectMainTab(StringRes2.create);
    }

    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }
}
