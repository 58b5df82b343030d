/*
 * Drives the splash progress bar from the animator's integer value. At most every 500 ms, it also
 * asks the ad manager whether the splash placement's ad is ready. Once it is, the pipeline is
 * marked ready, the activity tries to move on to the main screen, and the animator is cancelled so
 * polling stops.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import app.adsmanager.CommonAdUmManager;

import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.ui.activity.SplashActivity;

public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashActivity activity;

    public SplashProgressListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int none = SplashActivity.NONE;
        SplashActivity splashActivity = this.activity;
        // Updates that arrive after the binding is cleared are ignored.
        if (splashActivity.binding != null) {
            int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            ((ActivitySplashBinding) splashActivity.binding).progressBar.setProgress(intValue);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A one-slot array on the activity keeps the last poll time between calls.
            long[] startTimes = splashActivity.startTimeHolder;
            // Poll the ad state at most every 500 ms
            if (elapsedRealtime - startTimes[0] >= 500) {
                CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
                String placement = companion.getInstance().getPlacement(splashActivity);
                if (companion.getInstance().isAdReady(splashActivity, placement, true)) {
                    splashActivity.pipelineReady.set(true);
                    splashActivity.navigateToMainIfReady();
                    // The cancel comes after the navigation attempt and ends further updates and
                    // polls.
                    splashActivity.animator.cancel();
                }
                // The time is stored whether or not the ad was ready; for example, a poll at 1200
                // ms blocks the next one until 1700 ms.
                startTimes[0] = elapsedRealtime;
            }
        }
    }
}
