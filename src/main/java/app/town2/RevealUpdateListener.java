/*
 * Copies the animated integer into the reveal view's idle-frame index and invalidates only when
 * the value changes, so ticks that stay on one frame cause no redraw.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final TownRevealView owner;

  public RevealUpdateListener(TownRevealView view) {
    owner = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    TownRevealView owner = this.owner;
    int value = (Integer) animator.getAnimatedValue();
    if (value != owner.frameIndex2) {
      owner.frameIndex2 = value;
      owner.invalidate();
    }
  }
}
