package app.update;

import app.callbacks.TaskDispatcher;
import app.lifecycle2.TrackedApplication;
import config.RemoteConfigHolder;
import com.obdatra.app.lib.executor.TaskExecutor;
import notifications.NotifyFailureTask;

public final class ConfigFetchCallback implements TrackedApplication.FetchCallback {
    public final UpdateInfoHolder holder;
    public final UpdateCheckCallback callback;

    public ConfigFetchCallback(UpdateInfoHolder holder, UpdateCheckCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        String raw = RemoteConfigHolder.getInstance().getString("force_upgrade");
        UpdateInfoHolder holder = this.holder;
        UpdateCheckCallback callback = this.callback;
        if (raw.isEmpty()) {
            holder.info = null;
            TaskExecutor.getInstance().post(new NotifyFailureTask(callback, 17));
        } else {
            TaskExecutor.getInstance().execute(new ConfigParseTask(holder, raw, callback));
        }
    }

    @Override
    public final void onFailure() {
        TaskExecutor.getInstance().post(new TaskDispatcher(this.callback, 7));
    }
}
