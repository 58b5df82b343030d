/*
 * Two-reward sub-task listing the bucket count first and the bomb count second, tied to the
 * "package" category for both navigation and image completion.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

public class NewDaySubTask17 extends TwoRewardSubTask {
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
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.skipToCategory("package");
    }

    /**
     * The category reported for the finished image is passed, along with the fixed "package" key,
     * to the inherited imageTask.
     */
    @Override
    public void taskImageFinish(UserTask userTask, String category) {
        imageTask(userTask, category, "package");
    }
}
