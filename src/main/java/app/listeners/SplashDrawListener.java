/*
 * Watches draws of the splash animation view and, on the first draw, posts the follow-up runnable
 * for the splash activity.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.activity.SplashActivity;

public final class SplashDrawListener implements ViewTreeObserver.OnDrawListener {
    public final SplashActivity activity;
    public final LottieAnimationView animationView;

    public SplashDrawListener(SplashActivity activity, LottieAnimationView animationView) {
        this.activity = activity;
        this.animationView = animationView;
    }

    @Override
    public final void onDraw() {
        SplashActivity splashActivity = activity;
        // only the first draw triggers the follow-up
        if (splashActivity.splashDone.compareAndSet(false, true)) {
            SplashFirstFrameRunnable firstFrameRunnable = new SplashFirstFrameRunnable(splashActivity);
            // Posting moves the follow-up onto the view's message queue, out of the current draw
            // pass.
            animationView.post(firstFrameRunnable);
        }

    }
}
