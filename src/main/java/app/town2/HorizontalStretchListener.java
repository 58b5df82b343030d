/*
 * Widens the view's snapshot rectangle evenly about its center, growing its width by each frame's
 * change in animated value.
 */
package app.town2;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public final class HorizontalStretchListener implements ValueAnimator.AnimatorUpdateListener  {
    public final TownRevealView view;

    public HorizontalStretchListener(TownRevealView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TownRevealView view = this.view;

        float animatedValue = (float) animator.getAnimatedValue();
        // Half the change goes to each side; going from 40 to 60 moves left down 10 and right up
        // 10.
        float offset = (animatedValue - view.startY) / 2.0F;
        RectF rect = view.snapshotRect;
        rect.left -= offset;
        rect.right += offset;
        view.startY = animatedValue;
    }
}
