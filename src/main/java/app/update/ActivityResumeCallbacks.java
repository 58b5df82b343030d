/*
 * Listens to activity lifecycle events and, on each resume, starts the path that may show the
 * update dialog. It records the resumed activity in the shared UpdateDialogManager. It then reuses
 * update info already cached in UpdateInfoHolder, waits for remote config through
 * ConfigFetchCallback, or falls back to UpdateCheckCallback. Every other lifecycle event is
 * ignored.
 */
package app.update;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.lifecycle2.LifecycleListener;
import app.lifecycle2.TrackedApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import display.UpdateDisplayTask;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;

public final class ActivityResumeCallbacks implements LifecycleListener {
    public final UpdateDialogManager manager;

    public ActivityResumeCallbacks(UpdateDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Stored before the early return, so the manager always knows the latest resumed activity.
        // It is held weakly so that a finished activity can still be collected.
        this.manager.activityRef = new WeakReference<>(activity);
        if (this.manager.dialogShowing.get()) {
            return;
        }
        final UpdateInfoHolder holder = UpdateInfoHolder.getInstance();
        final TrackedApplication app = TrackedApplication.instance;
        final UpdateCheckCallback updateCheck = new UpdateCheckCallback(this.manager);
        final AppUpdateEntity info = holder.info;
        if (info != null) {
            // The flag is read again just before the display task is scheduled.
            if (!this.manager.dialogShowing.get()) {
                TaskExecutor.getInstance().execute(new UpdateDisplayTask(5, updateCheck, info));
            }
        } else if (app == null) {
            // With no TrackedApplication to wait on, the check runs at once.
            updateCheck.checkForUpdate();
        } else {
            FirebaseRemoteConfig cfg = FirebaseRemoteConfig.getInstance();
            // A null remote config instance takes the same direct path as a missing application.
            if (cfg == null) {
                updateCheck.checkForUpdate();
            } else {
                // The config outcome is handled later by ConfigFetchCallback, which parses the
                // rule or falls back to the same check.
                app.whenConfigReady(new ConfigFetchCallback(holder, updateCheck));
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}
}
