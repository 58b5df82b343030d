/*
 * A one-reward bucket task for the "jigsaw" category. Unlike the full-completion tasks, it hooks
 * taskImageFinishHalf, so imageTask receives half-finished images, and goSelf opens the jigsaw
 * category.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

// jigsaw 分类的图 完成一半
// 领取桶
public class NewDaySubTask8 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public void taskImageFinishHalf(UserTask userTask, String payload) {
        imageTask(userTask, payload, "jigsaw");
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        homeFragment.skipToCategory("jigsaw");
    }
}
