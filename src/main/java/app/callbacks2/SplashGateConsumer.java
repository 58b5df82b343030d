/*
 * Runs when the splash minimum-time gate emits and logs the gate cost. It then does one of three
 * things: shows a splash ad, shows a timed progress bar for the rest of the splash duration, or
 * marks the pipeline ready and asks the SplashActivity to navigate. Only the non-gate branch
 * schedules SplashDataLoader with the model on the io scheduler. Nothing beyond the log happens
 * unless the presenter's view is a SplashActivity.
 */
package app.callbacks2;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.adsmanager.CommonAdUmManager;
import app.listeners.SplashAnimatorListener;
import app.listeners.SplashProgressListener;
import app.mvp.BaseView;
import app.util3.DebugLog;

import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.activity.SplashActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SplashGateConsumer implements Consumer {
    public final SplashPresenter presenter;
    public final long gateStartTime;
    public final long splashStartTime;
    public final SplashModel model;

    public SplashGateConsumer(SplashPresenter presenter, long gateStartTime, long splashStartTime, SplashModel model) {
        this.presenter = presenter;
        this.gateStartTime = gateStartTime;
        this.splashStartTime = splashStartTime;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        Long timeoutFlag = (Long) value;
        SplashPresenter presenter = this.presenter;
        DebugLog.logWithTag("startup",
                "stage=splashPipeline.minimumGate.done, cost=" + (SystemClock.elapsedRealtime() - this.gateStartTime) + "ms");
        // -10086 marks the minimum-time gate result
        if (timeoutFlag.longValue() == -10086L && presenter.view instanceof SplashActivity) {
            // The remaining time is the splash duration minus the wall-clock time since
            // splashStartTime, floored at 0; for example, a duration of 3000 with 1200 ms elapsed
            // gives 1800.
            long remaining = Math.max(SplashPresenter.splashDuration - (System.currentTimeMillis() - this.splashStartTime), 0L);
            SplashActivity activity = (SplashActivity) presenter.view;
            // With a null binding the progress UI is skipped and the code falls through to mark
            // the pipeline ready.
            if (activity.binding != null) {
                CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
                String placement = companion.getInstance().getSplashPlacement(activity);
                // When the ad is shown, the code also falls through to mark the pipeline ready and
                // navigate.
                if (!companion.getInstance().showSplashAd(activity, placement, true)) {
                    // no ad shown: show the progress bar for the remaining time
                    ((ActivitySplashBinding) activity.binding).progressLayout.setVisibility(View.VISIBLE);
                    ((ActivitySplashBinding) activity.binding).progressTip.setVisibility(View.VISIBLE);
                    int max;
                    // The clamp stops a remaining time above Integer.MAX_VALUE from wrapping to a
                    // negative max in the int cast.
                    if (remaining > Integer.MAX_VALUE) {
                        max = Integer.MAX_VALUE;
                    } else {
                        max = (int) remaining;
                    }
                    ((ActivitySplashBinding) activity.binding).progressBar.setMax(max);
                    ((ActivitySplashBinding) activity.binding).progressBar.setProgress(0);
                    (activity.animator = ValueAnimator.ofInt(0, max)).setDuration(remaining);
                    activity.animator.setInterpolator(new LinearInterpolator());
                    activity.animator.addUpdateListener(new SplashProgressListener(activity));
                    activity.animator.addListener(new SplashAnimatorListener(activity));
                    // The animator counts from 0 to max over the remaining milliseconds, so with
                    // 1800 remaining and a linear interpolator the bar advances about one unit per
                    // millisecond.
                    activity.animator.start();
                    // An activity that is not resumed gets a paused animator, so the countdown
                    // does not run while the screen is in the background.
                    if (!activity.resumed) {
                        activity.animator.pause();
                    }
                    // This path returns without setting pipelineReady or navigating.
                    return;
                }
            }
            activity.pipelineReady.set(true);
            activity.navigateToMainIfReady();
        } else {
            // Reached for any other flag value, and for the gate value when the view is not a
            // SplashActivity, in which case nothing more happens.
            BaseView view = presenter.view;
            if (view instanceof SplashActivity) {
                SplashActivity activity = (SplashActivity) view;
                activity.pipelineReady.set(true);
                DebugLog.logWithTag("startup", "stage=splash.startupPipelineReady");
                activity.navigateToMainIfReady();
                Schedulers.io().scheduleDirect(new SplashDataLoader(presenter, this.model));
            }
        }
    }
}
