/*
 * Stores the animated integer modulo modulus as the view's frame index without invalidating, so
 * the frame shows only at the view's next redraw.
 */
package app.town2;

import android.animation.ValueAnimator;

public final class IndexUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BaseJumpView view;
  public final int modulus;

  public IndexUpdateListener(BaseJumpView view, int modulus) {
    this.view = view;
    this.modulus = modulus;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    view.frameIndex = ((Integer) animator.getAnimatedValue()) % modulus;
  }
}
