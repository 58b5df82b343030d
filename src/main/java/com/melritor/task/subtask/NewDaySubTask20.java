/*
 * A one-reward task advanced by saving an artwork. taskSave forwards to the inherited doTask, the
 * reward is the inherited bomb count with the bomb drawable, and goSelf switches the home screen
 * to the artworks tab.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 作品页 保存作品
// 领取一个炸弹
public class NewDaySubTask20 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public void taskSave(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.selectMainTab(R.string.artworks);
    }
}
