/*
 * Reacts to the end of the share animation on the DIY share screen by clearing the fragment's
 * isAnimating flag and hiding the animation view with GONE, so the view no longer takes layout
 * space. The start and repeat callbacks do nothing.
 */
package app.listeners3;

import android.animation.Animator;
import android.view.View;

import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.ui.fragment.DiyShareOneFragment;

public final class DiyShareAnimatorListener implements Animator.AnimatorListener {
   public final DiyShareOneFragment fragment;
   public final FragmentColorShareOneBinding binding;

   public DiyShareAnimatorListener(DiyShareOneFragment fragment, FragmentColorShareOneBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   /**
    * Cancel leaves isAnimating alone here, but on Android a canceled animator also calls
    * onAnimationEnd, which clears it.
    */
   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.fragment.isAnimating = false;
      this.binding.animationView.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
   }
}
