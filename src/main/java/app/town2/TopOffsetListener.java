/*
 * Moves only the top edge of the view's snapshot rectangle by each frame's change in animated
 * value, so a rising value shrinks the height; startX keeps the last value.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class TopOffsetListener implements ValueAnimator.AnimatorUpdateListener  {
    public final TownRevealView view;

    public TopOffsetListener(TownRevealView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TownRevealView view = this.view;

        float animatedValue = (float) animator.getAnimatedValue();
        float offset = animatedValue - view.startX;
        view.snapshotRect.top += offset;
        view.startX = animatedValue;
    }
}
