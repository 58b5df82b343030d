/*
 * Sets the shared flag LongPressUtils.enabled back to true whenever the animation it listens to
 * ends or is cancelled.
 */
package app.util3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 长按动画的监听器：动画结束或取消时重新允许长按手势响应。
 */
public final class LongPressAnimationListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        LongPressUtils.enabled = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        LongPressUtils.enabled = true;
    }
}
