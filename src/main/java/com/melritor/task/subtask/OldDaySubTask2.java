/*
 * A cumulative two-reward task, with a wand then a bomb, advanced by any finished image. imageTask
 * gets an empty category string, and userCumulativeCountPlus adds doCumulativeCountPlus after the
 * superclass step. It overrides no goSelf.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

// 完成图片 累计
// 领取一个魔棒，领取一个炸弹
public class OldDaySubTask2 extends TwoRewardSubTask {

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
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        // Called after super, so the cumulative extra follows the base update on every call.
        doCumulativeCountPlus(userTask);
    }

    @Override
    public void taskImageFinish(UserTask userTask, String payload) {
        imageTask(userTask, payload, "");
    }

}
