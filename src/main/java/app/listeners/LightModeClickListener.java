/*
 * Switches the app to light mode when clicked, unless mode is already 1. It then waits on a 100 ms
 * timer and runs MultiConsumer(activity, 1) on the main thread.
 */
package app.listeners;

import android.view.View;

import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.util3.DebugLog;
import app.util3.NightModeUtil;

public final class LightModeClickListener implements View.OnClickListener {
    public final NightModeSelectActivity activity;
    /**
     * Final and set at construction; a value of 1 makes every click do nothing.
     */
    public final int mode;

    public LightModeClickListener(NightModeSelectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A null activity throws here, before the mode is changed.
        activity.getClass();
        if (mode != 1) {
            DebugLog.logMessage("light mode is Select");
            NightModeUtil.setNightMode(1, activity);
            // setNightMode has already been applied when the timer starts; the returned Disposable
            // is not kept.
            Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new MultiConsumer(activity, 1)).subscribe();
        }
    }
}
