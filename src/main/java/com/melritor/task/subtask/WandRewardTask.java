package com.melritor.task.subtask;

import com.no.color.R;
import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.OneRewardSubTask;

/**
 * Single reward: the wand count (kept in the stick field), shown with the wand drawable.
 */
public class WandRewardTask extends OneRewardSubTask implements IToolSubTask {
    public WandRewardTask(int stickCount) {
        this.stick = stickCount;
    }

    @Override
    public int getOneRewardToolCount() {
        return stick;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }
}
