/*
 * Animator listener shared by two screens, where the mode decides which binding it casts to and
 * what it resets. Mode 0 clears the tag on the DIY tools root when the animation ends. Mode 1
 * restores the tip view to full alpha and hides it on both cancel and end. Any other mode resets
 * the tip view on end only.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;

public final class BindingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Mode 0 expects an ActivityDiyLayoutBinding and the other modes an
     * ActivityNewColorHeadBinding. A mismatched binding throws ClassCastException at the cast.
     */
    public final int mode;
    public final ViewBinding binding;

    public BindingAnimatorListener(ViewBinding viewBinding, int mode) {
        this.mode = mode;
        this.binding = viewBinding;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                ActivityNewColorHeadBinding activityNewColorHeadBinding = ((ActivityNewColorHeadBinding) binding);
                // Alpha returns to 1 whatever value the interrupted animation left, so the next
                // showing starts fully opaque.
                activityNewColorHeadBinding.tipView.setAlpha(1.0f);
                activityNewColorHeadBinding.tipView.setVisibility(View.GONE);
                return;
            default:
                // Android still calls onAnimationEnd after a cancel, so mode 0 clears the tag
                // there.
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");

                ((ActivityDiyLayoutBinding) binding).diyTools.toolsRoot.setTag((Object) null);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                ActivityNewColorHeadBinding activityNewColorHeadBinding = ((ActivityNewColorHeadBinding) binding);
                activityNewColorHeadBinding.tipView.setAlpha(1.0f);
                activityNewColorHeadBinding.tipView.setVisibility(View.GONE);
                return;
        }
    }
}
