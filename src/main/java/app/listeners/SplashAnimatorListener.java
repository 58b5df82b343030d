/*
 * Reacts only to the end of the splash animation: it sets the activity's pipelineReady flag and
 * calls navigateToMainIfReady. Start, repeat and cancel are ignored.
 */
package app.listeners;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.melritor.ui.activity.SplashActivity;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        SplashActivity activity1 = activity;
        // The flag is set before the call, so navigateToMainIfReady already sees it as true. On
        // Android a cancelled animator also calls onAnimationEnd, so this path runs after a cancel
        // too.
        activity1.pipelineReady.set(true);
        activity1.navigateToMainIfReady();
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {
    }
}
