/*
 * A one-reward task for images in the "town" category. Finished images go to imageTask with that
 * category, the reward is the inherited bomb count with the bomb drawable, and goSelf selects the
 * town tab so the user lands where those images are.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 城镇页 完成一张图
// 领取一个炸弹
public class NewDaySubTask22 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public void taskImageFinish(UserTask userTask, String payload) {
        imageTask(userTask, payload, "town");
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.selectMainTab(R.string.town_title);
    }
}
