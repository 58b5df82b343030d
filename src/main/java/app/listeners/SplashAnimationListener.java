/*
 * Runs when the splash Lottie composition has loaded: it detaches the activity's earlier
 * composition listener and installs a draw listener that waits for the first drawn frame. The
 * activity's layoutListener, drawListener and splashDone fields are shared with that draw
 * listener, which sets splashDone once.
 */
package app.listeners;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.ui.activity.SplashActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import app.util3.DebugLog;

public final class SplashAnimationListener implements LottieOnCompositionLoadedListener {
    public final SplashActivity activity;
    public final LottieAnimationView animationView;

    public SplashAnimationListener(SplashActivity activity, LottieAnimationView animationView) {
        this.activity = activity;
        this.animationView = animationView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        SplashActivity splashActivity = activity;
        DebugLog.logWithTag("startup", "stage=splash.animation.compositionReady");
        if (splashActivity.binding != null) {
            // The old listener is removed only while binding is set, and the field is cleared so
            // it is not removed twice.
            if (splashActivity.layoutListener != null) {
                animationView.removeLottieOnCompositionLoadedListener(splashActivity.layoutListener);
                splashActivity.layoutListener = null;
            }
        }

        // wait for the first drawn frame before moving on
        if (splashActivity.drawListener == null && !splashActivity.splashDone.get()) {
            splashActivity.drawListener = new SplashDrawListener(splashActivity, animationView);
            animationView.getViewTreeObserver().addOnDrawListener(splashActivity.drawListener);
        }

    }

}
