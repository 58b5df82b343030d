/*
 * Applies each frame of a ValueAnimator to one of two views picked by kind: kind 0 moves a
 * TownItemAdapter.CloudView sideways, and any other kind writes the frame into a
 * TownRoleAnimView's overlayFrameIndex.
 */
package app.ui.click;

import android.animation.ValueAnimator;
import android.view.View;

import app.town2.TownRoleAnimView;

import com.melritor.adapter.TownItemAdapter;

public final class CloudAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public CloudAnimationUpdateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View target = view;
        switch (kind) {
            case 0:
                // CloudView: move horizontally
                TownItemAdapter.CloudView cloudView = (TownItemAdapter.CloudView) target;
                // The animator must yield Float values here, as ValueAnimator.ofFloat does, and
                // Integer values in the other branch, or the cast throws on the first update.
                cloudView.setTranslationX((Float) animator.getAnimatedValue());
                break;
            default:
                // TownRoleAnimView: store the animated frame index
                TownRoleAnimView roleAnimView = (TownRoleAnimView) target;
                roleAnimView.overlayFrameIndex = (Integer) animator.getAnimatedValue();
                break;
        }
    }
}
