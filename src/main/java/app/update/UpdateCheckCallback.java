package app.update;

import app.listeners.DeferredRunnable;
import app.base.BaseCallback;
import com.obdatra.app.lib.executor.TaskExecutor;

public final class UpdateCheckCallback extends BaseCallback {
    public final UpdateDialogManager manager;

    public UpdateCheckCallback(UpdateDialogManager manager) {
        this.manager = manager;
    }

    public final void checkForUpdate() {
        if (this.manager.dialogShowing.get()) {
            return;
        }
        TaskExecutor.getInstance().submit(new DeferredRunnable(this, 8));
    }
}
