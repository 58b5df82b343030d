/*
 * Runs when the splash animation's first frame is drawn: the activity releases its listeners, then
 * a startup-stage line is logged.
 */
package app.listeners;

import com.melritor.ui.activity.SplashActivity;

import app.util3.DebugLog;

public final class SplashFirstFrameRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFirstFrameRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int none = SplashActivity.NONE;
        // Listeners are released before the log, so the log line marks the point after that
        // cleanup.
        this.activity.releaseListeners();
        DebugLog.logWithTag("startup", "stage=splash.animation.firstFrameDrawn");
    }
}
