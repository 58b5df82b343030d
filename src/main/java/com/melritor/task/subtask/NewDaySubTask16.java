/*
 * Two-reward sub-task showing the bomb count and then the bucket count; goSelf selects the
 * R.string.create main tab.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

public class NewDaySubTask16 extends TwoRewardSubTask {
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
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.selectMainTab(R.string.create);
    }

    /**
     * Unlike NewDaySubTask15, only taskCanvasCreate is overridden here, so a taskDIYCreate event
     * is left to the base class.
     */
    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }
}
