/*
 * Shows the head binding's animationView while an animation runs and hides it afterwards. Start
 * sets VISIBLE and end sets INVISIBLE, which keeps the view's layout space; cancel and repeat only
 * check their argument.
 */
package app.share;

import android.animation.Animator;
import android.view.View;

import com.melritor.databinding.ActivityNewColorHeadBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityAnimatorListener implements Animator.AnimatorListener {

    public final ActivityNewColorHeadBinding binding;

    public ViewVisibilityAnimatorListener(final ActivityNewColorHeadBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        // Visibility is not changed here, because onAnimationEnd follows a cancel and hides the
        // view.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Any animation that ends through this listener, cancelled or not, leaves the view
        // INVISIBLE.
        binding.animationView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        binding.animationView.setVisibility(View.VISIBLE);
    }
}
