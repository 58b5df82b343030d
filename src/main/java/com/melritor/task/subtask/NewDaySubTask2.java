/*
 * Ties a one-reward task to the "love" category. Finished images go to the inherited imageTask
 * with that category, the reward is the inherited bucket count shown with the bucket drawable, and
 * goSelf opens the same category.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 完成 love 分类的图
// 领取桶
public class NewDaySubTask2 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public void autoComplete(UserTask userTask) {
        // Auto-completion is left entirely to the inherited autoCompleteAll.
        autoCompleteAll(userTask);
    }

    @Override
    public void taskImageFinish(UserTask userTask, String payload) {
        imageTask(userTask, payload, "love");
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.skipToCategory("love");
    }
}
