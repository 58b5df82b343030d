/*
 * On the lifecycle reset event, returns the shared UpdateDialogManager to its idle state. The
 * dialog flag is cleared, both callback references are dropped and the show counter goes back to
 * zero.
 */
package app.update;

import app.lifecycle2.LifecycleAdapter;

public final class DialogResetTask extends LifecycleAdapter {
    public final UpdateDialogManager manager;

    public DialogResetTask(UpdateDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReset() {
        UpdateDialogManager mgr = this.manager;
        mgr.dialogShowing.set(false);
        mgr.resetCallback = null;
        mgr.lifecycleCallbacks = null;
        mgr.showCount = 0;
    }
}
