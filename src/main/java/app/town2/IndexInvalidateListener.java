/*
 * On each tick, stores the animated integer modulo modulus as the view's frame index and redraws
 * it; for example, with modulus 4, value 9 gives frame 1.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class IndexInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BaseJumpView view;
  public final int modulus;

  public IndexInvalidateListener(BaseJumpView view, int modulus) {
    this.view = view;
    this.modulus = modulus;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    BaseJumpView view = this.view;
    view.frameIndex = ((Integer) animator.getAnimatedValue()) % modulus;
    view.invalidate();
  }
}
