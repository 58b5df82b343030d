/*
 * Each time the animator repeats, sets the picture view's state to 2 and invalidates it, so
 * bitmapOf then requests the state-2 animation bitmap.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatStateListener extends AnimatorListenerAdapter {
  public final TownAnimatedPicView view;

  public RepeatStateListener(TownAnimatedPicView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    TownAnimatedPicView view = this.view;
    view.state = 2;
    view.invalidate();
  }
}
