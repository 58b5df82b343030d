/*
 * Cleans up after a flying-piece animation by removing the floating source view from the
 * activity's window manager and resetting the target view's scale to 1. A normal end then shows
 * the drag guide for the stored position, while a cancel clears the activity's windowManager
 * instead.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewManager;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DragJigsawFlyAnimatorListener extends AnimatorListenerAdapter {
    public final DragJigsawActivity activity;
    public final View sourceView;
    public final View targetView;
    public final int position;

    public DragJigsawFlyAnimatorListener(DragJigsawActivity dragJigsawActivity, View sourceView, View targetView, int position) {
        this.activity = dragJigsawActivity;
        this.sourceView = sourceView;
        this.targetView = targetView;
        this.position = position;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        View sourceView = this.sourceView;
        View targetView = this.targetView;
        DragJigsawActivity activity = this.activity;
        ViewManager viewManager2 = activity.windowManager;
        if (viewManager2 != null) {
            viewManager2.removeView(sourceView);
        }
        // Both axes go back to 1.0, so the target shows at its normal size whatever scale it was
        // left at.
        targetView.setScaleX(1.0f);
        targetView.setScaleY(1.0f);
        // Animator.cancel() calls onAnimationEnd right after onAnimationCancel, so that later end
        // call finds windowManager null and skips the guide.
        activity.windowManager = null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        DragJigsawActivity activity = this.activity;
        // The whole end branch depends on windowManager being non-null, so after a cancel neither
        // the view removal nor showDragGuide runs here.
        ViewManager source = activity.windowManager;
        if (source != null) {
            View view = sourceView;
            View target = targetView;
            if (source != null) {
                source.removeView(view);
            }
            target.setScaleX(1.0f);
            target.setScaleY(1.0f);
            // Unlike the cancel path, a normal end leaves the activity's windowManager set.
            activity.showDragGuide(position);
        }
    }
}
