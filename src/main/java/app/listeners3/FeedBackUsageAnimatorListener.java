/*
 * Drives the height of the usage-problems section of the feedback page frame by frame from a
 * ValueAnimator's current value.
 */
package app.listeners3;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritor.databinding.FragmentFeedBackUsageLayoutBinding;
import com.melritor.ui.fragment.FeedBackUsageFragment;

/**
 * 意见反馈“使用问题”区域展开/收起的高度动画监听。
 * 根据动画进度动态设置 usageProblemsLayout 的高度。
 */
public final class FeedBackUsageAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final FeedBackUsageFragment fragment;

    public FeedBackUsageAnimatorListener(FeedBackUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        FeedBackUsageFragment fragment = this.fragment;
        // Frames that arrive after the fragment's binding has been cleared are skipped.
        if (fragment.binding != null) {
            // The animator must produce Float values, or this cast fails.
            float floatValue = (Float) animator.getAnimatedValue();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) ((FragmentFeedBackUsageLayoutBinding) fragment.binding).usageProblemsLayout.getRoot().getLayoutParams();
            if (layoutParams2 != null) {
                float expandHeight = fragment.expandHeight;
                // Height is the fragment's expandHeight scaled by the animated value and truncated
                // toward zero: an expandHeight of 400 at value 0.25 gives 100.
                layoutParams2.height = (int) (expandHeight * floatValue);
                ((FragmentFeedBackUsageLayoutBinding) fragment.binding).usageProblemsLayout.getRoot().setLayoutParams(layoutParams2);
            }
        }
    }
}
