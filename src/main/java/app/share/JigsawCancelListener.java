/*
 * Cleans up a jigsaw drag when its animation is cancelled. It detaches the floating view through
 * the activity's window manager, if the activity has one, and returns the target view to its
 * unscaled size.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewManager;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JigsawCancelListener extends AnimatorListenerAdapter {

    public final DragJigsawActivity activity;
    public final View cancelView;
    public final View targetView;

    public JigsawCancelListener(DragJigsawActivity activity, View floatView, View targetView) {
        this.activity = activity;
        this.cancelView = floatView;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        View floatView = cancelView;
        View target = targetView;
        ViewManager viewManager = activity.windowManager;
        // Without a window manager the removal is skipped, but the target's scale is still reset
        // below.
        if (viewManager != null) {
            viewManager.removeView(floatView);
        }
        // Both axes go back to 1.0 whatever scale the animation had reached when it was cancelled.
        target.setScaleX(1.0f);
        target.setScaleY(1.0f);
    }

}
