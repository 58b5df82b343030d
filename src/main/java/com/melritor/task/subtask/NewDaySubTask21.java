/*
 * A one-reward task advanced by sharing an artwork. taskShare forwards to the inherited doTask,
 * the reward is the inherited bucket count with the bucket drawable, and goSelf switches the home
 * screen to the artworks tab.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 作品页 分享作品
// 领取桶
public class NewDaySubTask21 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public void taskShare(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.selectMainTab(R.string.artworks);
    }
}
