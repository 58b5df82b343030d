/*
 * A one-reward bomb task for the "dailynew" category. Finished images go to imageTask with that
 * category, and goSelf opens the same category on the home screen, so the task counts images from
 * the page it sends the user to.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// dailynew 分类的图
// 领取一个炸弹
public class NewDaySubTask7 extends OneRewardSubTask {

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
        imageTask(userTask, payload, "dailynew");
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.skipToCategory("dailynew");
    }
}
