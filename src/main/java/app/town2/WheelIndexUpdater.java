/*
 * Uses the same modulo mapping as WheelIndexInvalidator (value 13 with 5 frames gives 3), but does
 * not invalidate. The new frame shows only when something else redraws the view.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class WheelIndexUpdater
implements ValueAnimator.AnimatorUpdateListener {
    public final TownRoleAnimView wheel;
    public final int modulo;

    public WheelIndexUpdater(TownRoleAnimView townRoleAnimView, int frameCount) {
        this.wheel = townRoleAnimView;
        this.modulo = frameCount;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TownRoleAnimView townRoleAnimView = this.wheel;
        townRoleAnimView.getClass();
        townRoleAnimView.frameIndex = (((Integer)valueAnimator.getAnimatedValue()).intValue() % this.modulo);
    }
}
