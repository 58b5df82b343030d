/*
 * Fallback step used when no rule is available. It returns at once while the dialog is showing;
 * otherwise it clears the dialog flag on a worker thread through TaskExecutor.
 */
package app.update;

import com.obdatra.app.lib.executor.TaskExecutor;

public final class UpdateCheckCallback {
    public final UpdateDialogManager manager;

    public UpdateCheckCallback(UpdateDialogManager manager) {
        this.manager = manager;
    }

    public final void checkForUpdate() {
        if (this.manager.dialogShowing.get()) {
            return;
        }
        TaskExecutor.getInstance().executeOnWorker(() -> manager.dialogShowing.set(false));
    }
}
