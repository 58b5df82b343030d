/*
 * One-reward sub-task showing the inherited bomb count; its taskLongPress hook hands the user task
 * to the inherited doTask.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

public class NewDaySubTask1 extends OneRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public void taskLongPress(UserTask userTask) {
        doTask(userTask);
    }
}
