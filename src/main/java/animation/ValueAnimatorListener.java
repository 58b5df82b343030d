/*
 * Forwards a ValueAnimator's lifecycle to an AnimatorCallback, mapping both end and cancel to
 * onEnd and sending the fraction each frame. callback must be set before events arrive.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;

/**
 * ValueAnimator Listener
 */
@TargetApi(14)
public final class ValueAnimatorListener implements
        AnimatorLink, ValueAnimator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;

    public AnimatorCallback callback;

    @Override
    public void onAnimationStart(Animator animator) {
        callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        callback.onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A running animator also calls onAnimationEnd after a cancel, so onEnd then fires twice.
        callback.onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        callback.onProgress(va.getAnimatedFraction());
    }

}
