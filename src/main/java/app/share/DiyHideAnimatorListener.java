/*
 * When the hide animation of the DIY tools panel ends, makes the panel invisible and clears the
 * tag on the tools root.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.databinding.ActivityDiyLayoutBinding;

public final class DiyHideAnimatorListener extends AnimatorListenerAdapter {
    public final ActivityDiyLayoutBinding binding;

    public DiyHideAnimatorListener(ActivityDiyLayoutBinding activityDiyLayoutBinding) {
        this.binding = activityDiyLayoutBinding;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
        ActivityDiyLayoutBinding activityDiyLayoutBinding = this.binding;
        // INVISIBLE, so the panel keeps its layout space.
        activityDiyLayoutBinding.diyTools.toolsPanel.setVisibility(View.INVISIBLE);
        // Performs the same tag reset as mode 0 of BindingAnimatorListener, after the visibility
        // change.
        activityDiyLayoutBinding.diyTools.toolsRoot.setTag((Object) null);
    }
}
