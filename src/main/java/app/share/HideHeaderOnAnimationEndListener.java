/*
 * Hides the coloring screen's header container once the attached animation ends, using INVISIBLE
 * so the header keeps its layout space.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.databinding.ActivityNewColorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideHeaderOnAnimationEndListener extends AnimatorListenerAdapter {

    public final ActivityNewColorBinding binding;

    public HideHeaderOnAnimationEndListener(ActivityNewColorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Android animators also call onAnimationEnd after a cancel, so the header is hidden in
        // that case too.
        binding.headerContainer.root.setVisibility(View.INVISIBLE);
    }
}
