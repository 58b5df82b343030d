/*
 * A two-reward task, with a bucket and a wand, advanced on each taskBombUse call through doTask.
 * It overrides no goSelf, so navigation keeps the inherited behaviour.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.text.SpannableStringBuilder;


import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

// 炸弹
// 领取桶魔棒
public class NewDaySubTask3 extends TwoRewardSubTask {

    @Override
    public SpannableStringBuilder getTaskShowTitle(String itemColor) {
        // The title is built by the inherited getToolShowTitle with the small bomb icon and the
        // caller's item colour.
        return getToolShowTitle(itemColor, R.drawable.task_bomb_small);
    }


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
    public void taskBombUse(UserTask self) {
        doTask(self);
    }
}
