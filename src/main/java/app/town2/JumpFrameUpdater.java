/*
 * Copies the jump animator's 0..69 value into frameIndex, which skipBean uses to choose the finish
 * overlay bitmap; it does not invalidate.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class JumpFrameUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final BaseJumpView view;

    public JumpFrameUpdater(BaseJumpView baseJumpView) {
        this.view = baseJumpView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseJumpView jumpView = this.view;
        jumpView.getClass();
        jumpView.frameIndex = ((Integer)valueAnimator.getAnimatedValue()).intValue();
    }
}
