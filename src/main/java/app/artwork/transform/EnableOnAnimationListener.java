/*
 * Keeps the GL edit view disabled while an animator runs, switching it off on start and back on
 * when the animation ends or is cancelled.
 */
package app.artwork.transform;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.melritor.ui.gl.NewColorGlEditView;

public final class EnableOnAnimationListener implements Animator.AnimatorListener {
    public final NewColorGlEditView view;

    public EnableOnAnimationListener(NewColorGlEditView newColorGlEditView) {
        this.view = newColorGlEditView;
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so setEnabled(true) runs twice on
        // cancel, and the second call has no further effect.
        this.view.setEnabled(true);
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        this.view.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {
        this.view.setEnabled(false);
    }
}
