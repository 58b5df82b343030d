package com.melritor.viewModel;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.adsmanager.AdCompletionCallback;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import kotlin.jvm.functions.Function0;

/**
 * Runs the caller's next step once the interstitial shown on the way is over, if the activity it
 * was shown over is still there; holds that activity only weakly.
 */
public final class AdCallbackWrapper implements AdCompletionCallback {
    public final WeakReference<Activity> activityRef;
    public final String adUnitId;
    public final Function0<?> action;

    public AdCallbackWrapper(WeakReference<Activity> activityRef, String adUnitId, Function0<?> action) {
        this.activityRef = activityRef;
        this.adUnitId = adUnitId;
        this.action = action;
    }

    @Override
    public final void onComplete() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            DebugLog.logWithTag("dev", "ad " + adUnitId + " over, activity gone");
            return;
        }
        action.invoke();
    }

    /** The time of the last shown ad, which the next ad's interval is counted from. */
    @Override
    public final void onAdShow() {
        PremiumUtils.timestamp = System.currentTimeMillis();
    }
}
