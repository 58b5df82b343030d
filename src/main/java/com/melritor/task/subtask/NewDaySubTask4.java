/*
 * A one-reward bomb task advanced when an image is finished. Unlike the category tasks, it passes
 * an empty category string to imageTask and overrides no goSelf.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

// 填充图片 100%
// 领取一个炸弹
public class NewDaySubTask4 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }


    @Override
    public void taskImageFinish(UserTask self, String biPayload) {
        imageTask(self, biPayload, "");
    }
}
