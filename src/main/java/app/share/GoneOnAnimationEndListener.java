/*
 * Hides the given text view when its animation ends; because Animator.cancel() also ends the
 * animation, a cancelled animation hides it too.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gardebex.ad_common.view.CustomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class GoneOnAnimationEndListener
        extends AnimatorListenerAdapter {
    public final CustomTextView view;

    public GoneOnAnimationEndListener(CustomTextView customTextView) {
        this.view = customTextView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // GONE, so the text view stops taking layout space once the animation ends.
        this.view.setVisibility(View.GONE);
    }
}
