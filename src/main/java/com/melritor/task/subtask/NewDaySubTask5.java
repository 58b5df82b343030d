/*
 * A one-reward bucket task advanced on each taskBucketUse call through doTask. Its list title is
 * built from the small bucket icon rather than plain text.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.text.SpannableStringBuilder;


import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;

// 桶
// 领取一个桶
public class NewDaySubTask5 extends OneRewardSubTask {

    @Override
    public SpannableStringBuilder getTaskShowTitle(String itemColor) {
        // Uses the inherited getToolShowTitle with the given colour, matching how the other
        // tool-use tasks draw their titles.
        return getToolShowTitle(itemColor, R.drawable.task_bucket_small);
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
    public void taskBucketUse(UserTask self) {
        doTask(self);
    }
}
