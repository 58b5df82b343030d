/*
 * Receives the outcome of the remote config fetch. On success it reads the "force_upgrade" value
 * and hands it to ConfigParseTask. If that value is empty, it clears the cached info and falls
 * back to UpdateCheckCallback instead. On failure it goes straight to the fallback.
 */
package app.update;

import app.lifecycle2.TrackedApplication;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigFetchCallback implements TrackedApplication.FetchCallback {
    public final UpdateInfoHolder holder;
    public final UpdateCheckCallback callback;

    public ConfigFetchCallback(UpdateInfoHolder holder, UpdateCheckCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        String raw = FirebaseRemoteConfig.getInstance().getString("force_upgrade");
        UpdateInfoHolder holder = this.holder;
        UpdateCheckCallback callback = this.callback;
        if (raw.isEmpty()) {
            // Clearing the info keeps a later resume from reusing a rule that the config no longer
            // holds.
            holder.info = null;
            TaskExecutor.getInstance().post(callback::checkForUpdate);
        } else {
            TaskExecutor.getInstance().execute(new ConfigParseTask(holder, raw, callback));
        }
    }

    @Override
    public final void onFailure() {
        TaskExecutor.getInstance().post(this.callback::checkForUpdate);
    }
}
