/*
 * Sets the colour mask view to INVISIBLE when an animation ends, so the mask keeps its layout
 * space; start and repeat are not overridden and change nothing.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.databinding.ActivityNewColorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final ActivityNewColorBinding binding;

    public HideOnAnimationEndListener(final ActivityNewColorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // A cancelled animation also reaches onAnimationEnd on Android, so cancelling hides the
        // mask too.
        binding.layoutColorMask.maskView.setVisibility(View.INVISIBLE);
    }
}
