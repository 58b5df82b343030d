package com.melritor.task.subtask.common;

import android.view.View;

import com.no.color.R;

/** A day task with three tool rewards. */
public abstract class ThreeRewardSubTask extends TwoRewardSubTask {

    public abstract int getThreeRewardToolCount();

    public abstract int getThreeRewardToolResId();

    @Override
    public int getRewardLayoutId() {
        return R.layout.task_reward_three_tool_layout;
    }

    @Override
    public void loadRewardViews(View customView) {
        super.loadRewardViews(customView);
        bindSlot(customView, R.id.task_reward_three, R.id.task_tool_three, R.id.task_tool_count_three,
                getThreeRewardToolResId(), getThreeRewardToolCount());
    }
}
