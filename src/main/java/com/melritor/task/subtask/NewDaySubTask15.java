/*
 * Two-reward sub-task showing the bucket count, then the stick count with the wand drawable, and
 * sending goSelf to the main tab keyed by R.string.create.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

public class NewDaySubTask15 extends TwoRewardSubTask {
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
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.selectMainTab(R.string.create);
    }

    /**
     * Both taskCanvasCreate and taskDIYCreate call doTask, so either kind of creation event
     * advances this task.
     */
    @Override
    public void taskCanvasCreate(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void taskDIYCreate(UserTask userTask) {
        doTask(userTask);
    }
}
