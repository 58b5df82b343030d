/*
 * Moves the view's snapshot rectangle up by each frame's change in animated value, keeping its
 * height.
 */
package app.town2;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public final class BottomOffsetListener implements ValueAnimator.AnimatorUpdateListener  {
    public final TownRevealView view;

    public BottomOffsetListener(TownRevealView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TownRevealView view = this.view;

        float animatedValue = (float) animator.getAnimatedValue();
        // This is the change since the last frame, so startScale must first hold the start value;
        // going from 10 to 25 moves the rect up 15.
        float offset = animatedValue - view.startScale;
        RectF rect = view.snapshotRect;
        rect.top -= offset;
        rect.bottom -= offset;
        view.startScale = animatedValue;
    }
}
