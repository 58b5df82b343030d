package com.melritor.task.subtask.common;

import android.view.View;

import com.no.color.R;

/** A day task with two tool rewards. */
public abstract class TwoRewardSubTask extends OneRewardSubTask {

    public abstract int getTwoRewardToolCount();

    public abstract int getTwoRewardToolResId();

    @Override
    public int getRewardLayoutId() {
        return R.layout.task_reward_two_tool_layout;
    }

    @Override
    public void loadRewardViews(View customView) {
        super.loadRewardViews(customView);
        bindSlot(customView, R.id.task_reward_two, R.id.task_tool_two, R.id.task_tool_count_two,
                getTwoRewardToolResId(), getTwoRewardToolCount());
    }
}
