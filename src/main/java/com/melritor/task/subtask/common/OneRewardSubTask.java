package com.melritor.task.subtask.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.no.color.R;
import com.melritor.databinding.DailyTaskRewardLayoutBinding;

/** A day task with one tool reward. */
public abstract class OneRewardSubTask extends ITask {

    public abstract int getOneRewardToolCount();

    public abstract int getOneRewardToolResId();

    /** The layout holding one reward slot per tool (task_reward_one/two/three_tool_layout). */
    public int getRewardLayoutId() {
        return R.layout.task_reward_one_tool_layout;
    }

    /** Fills the reward dialog (daily_task_reward_layout): one slot per tool, each popping in. */
    public void loadRewardViews(View customView) {
        ViewGroup contentLayout = DailyTaskRewardLayoutBinding.bind(customView).contentLayout;
        LayoutInflater.from(customView.getContext()).inflate(getRewardLayoutId(), contentLayout, true);
        bindSlot(customView, R.id.task_reward_one, R.id.task_tool_one, R.id.task_tool_count_one,
                getOneRewardToolResId(), getOneRewardToolCount());
    }

    protected static void bindSlot(View root, int layoutId, int imageId, int countId, int resId, int count) {
        ImageView image = root.findViewById(imageId);
        if (image != null) {
            image.setImageResource(resId);
        }
        TextView countText = root.findViewById(countId);
        if (countText != null) {
            countText.setText(String.valueOf(count));
        }
        View layout = root.findViewById(layoutId);
        if (layout != null) {
            getAnimatorSet(layout).start();
        }
    }

    /** The reward's pop: the view grows from half size to full with a small overshoot. */
    public static AnimatorSet getAnimatorSet(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setDuration(400L);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }
}
