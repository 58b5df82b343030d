/*
 * When an animation ends, tells the activity's jigsaw presenter that its animation finished,
 * passing true; if the activity has no presenter at that moment, nothing happens.
 */
package app.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DragJigsawAnimatorListener extends AnimatorListenerAdapter {
    public final DragJigsawActivity activity;

    public DragJigsawAnimatorListener(DragJigsawActivity dragJigsawActivity) {
        this.activity = dragJigsawActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The presenter is read from the activity when the animation ends, not at construction, so
        // a presenter set after the listener was made is still reached.
        DragJigsawPresenter dragJigsawPresenter = this.activity.presenter;
        if (dragJigsawPresenter != null) {
            dragJigsawPresenter.onAnimationFinished(true);
        }
    }
}
