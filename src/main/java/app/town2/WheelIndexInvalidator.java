/*
 * Maps a growing integer animator value onto a frame index by taking it modulo the frame count,
 * then redraws. With 8 frames, value 19 gives frame 3. A frameCount of 0 throws
 * ArithmeticException.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class WheelIndexInvalidator
implements ValueAnimator.AnimatorUpdateListener {
    public final TownRoleAnimView wheel;
    public final int modulo;

    public WheelIndexInvalidator(TownRoleAnimView townRoleAnimView, int frameCount) {
        this.wheel = townRoleAnimView;
        this.modulo = frameCount;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TownRoleAnimView townRoleAnimView = this.wheel;
        townRoleAnimView.getClass();
        townRoleAnimView.frameIndex = (((Integer)valueAnimator.getAnimatedValue()).intValue() % this.modulo);
        townRoleAnimView.invalidate();
    }
}
