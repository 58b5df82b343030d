/*
 * One-reward sub-task paying the bucket count and tied to the "mystery" category: goSelf jumps
 * there, and taskImageFinish passes the same key to imageTask.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

import app.cache2.Cache2;

public class NewDaySubTask11 extends OneRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    /**
     * Delegates to autoCompleteAll instead of keeping the inherited autoComplete.
     */
    @Override
    public void autoComplete(UserTask userTask) {
        autoCompleteAll(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.skipToCategory("mystery");
    }

    @Override
    public void taskImageFinish(UserTask userTask, String category) {
        imageTask(userTask, category, "mystery");
    }

    /**
     * Empty, so the inherited checkSelf does not run for this task.
     */
    @Override
    public void checkSelf(Cache2<String, Object> cache, UserTask userTask) {
    }
}
