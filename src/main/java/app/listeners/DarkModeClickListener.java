/*
 * Switches the app to night mode when the night option is clicked, unless mode already equals 2,
 * in which case the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.util3.DebugLog;
import app.util3.NightModeUtil;
import com.obdatra.app.lib.promote.Analytics;

public final class DarkModeClickListener implements View.OnClickListener {
    public final NightModeSelectActivity activity;
    /**
     * Final and set at construction, so later changes to the activity's mode do not affect this
     * listener.
     */
    public final int mode;

    public DarkModeClickListener(NightModeSelectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A null activity throws here, before anything is logged or changed.
        activity.getClass();
        if (mode != 2) {
            DebugLog.logMessage("night mode is Select");
            Analytics.logSingleEvent("night_setting");
            NightModeUtil.setNightMode(2, activity);
            // setNightMode has already run when the timer starts. After 100 ms,
            // ExploreBuyConsumer(1) runs on the timer's thread and ConsumerDispatcher(activity, 0)
            // on the main thread; the Disposable is not kept.
            Observable.timer(100L, TimeUnit.MILLISECONDS).doOnNext(new ExploreBuyConsumer(1)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ConsumerDispatcher(activity, 0)).subscribe();
        }
    }
}
