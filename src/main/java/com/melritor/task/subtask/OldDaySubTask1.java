/*
 * A cumulative two-reward task, with a bucket then a bomb, for "dailynew" images. Finishes go to
 * imageTask with that category, goSelf opens that category, and userCumulativeCountPlus extends
 * the superclass step with doCumulativeCountPlus.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// dailynew 分类的图 累计
// 领取一个桶，领取一个炸弹
public class OldDaySubTask1 extends TwoRewardSubTask {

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
        // Runs after the superclass step, so each call does the base bookkeeping and then the
        // inherited cumulative extra.
        doCumulativeCountPlus(userTask);
    }

    @Override
    public void taskImageFinish(UserTask userTask, String payload) {
        imageTask(userTask, payload, "dailynew");
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.skipToCategory("dailynew");
    }
}
