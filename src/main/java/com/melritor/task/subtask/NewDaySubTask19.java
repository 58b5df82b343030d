/*
 * Three-reward sub-task listing the stick count (wand drawable), then bomb and bucket counts. It
 * is tied to the "scenery" category for goSelf and imageTask, and it completes through
 * autoCompleteAll when autoComplete runs.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.ThreeRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

public class NewDaySubTask19 extends ThreeRewardSubTask {
    /**
     * The slot order here differs from BombBucketWandRewardTask, which puts bomb first and stick
     * last.
     */
    @Override
    public int getOneRewardToolCount() {
        return stick;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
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
    public int getThreeRewardToolCount() {
        return bucket;
    }

    @Override
    public int getThreeRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.skipToCategory("scenery");
    }

    @Override
    public void taskImageFinish(UserTask userTask, String category) {
        imageTask(userTask, category, "scenery");
    }

    @Override
    public void autoComplete(UserTask userTask) {
        autoCompleteAll(userTask);
    }

    /**
     * Runs the inherited userCumulativeCountPlus before doCumulativeCountPlus, so any base update
     * is already in place when the extra step runs.
     */
    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        doCumulativeCountPlus(userTask);
    }
}
