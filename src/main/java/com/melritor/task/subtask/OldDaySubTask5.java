/*
 * A cumulative two-reward task, with a bucket then a bomb, advanced on each taskShare call through
 * doTask. goSelf switches to the artworks tab, and userCumulativeCountPlus runs the superclass
 * step before doCumulativeCountPlus, so each credit also updates the cumulative tally.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 累计分享作品
// 领取一个桶，领取一个炸弹
public class OldDaySubTask5 extends TwoRewardSubTask {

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
        // Kept after super, matching the other cumulative tasks, so the base update always comes
        // first.
        doCumulativeCountPlus(userTask);
    }

    @Override
    public void taskShare(UserTask self) {
        doTask(self);
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.selectMainTab(R.string.artworks);
    }
}
