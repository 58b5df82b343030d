/*
 * Two-reward sub-task showing the bomb count, then the stick count with the wand drawable;
 * taskUseColorChange hands the user task to doTask.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

public class NewDaySubTask12 extends TwoRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }

    /**
     * There is no goSelf override, so navigation is whatever the base class provides.
     */
    @Override
    public void taskUseColorChange(UserTask userTask) {
        doTask(userTask);
    }
}
