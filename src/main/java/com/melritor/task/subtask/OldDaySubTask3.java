/*
 * A cumulative two-reward task, with a bucket then a bomb, for creating artworks. Both
 * taskDIYCreate and taskCanvasCreate call doTask, so either way of creating counts. goSelf selects
 * the create tab, and userCumulativeCountPlus adds doCumulativeCountPlus after the superclass
 * step.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 累计创建
// 领取一个桶，领取一个炸弹
public class OldDaySubTask3 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        doCumulativeCountPlus(userTask);
    }

    @Override
    public void taskDIYCreate(UserTask self) {
        doTask(self);
    }

    @Override
    public void taskCanvasCreate(UserTask self) {
        // Canvas creation counts the same as DIY creation; the two hooks are interchangeable for
        // this task.
        doTask(self);
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.selectMainTab(R.string.create);
    }
}
