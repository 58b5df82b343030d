/*
 * Plays two roles over the same pair of fields. As the reset confirmation's positive button, it
 * runs the delete listener and posts global_change. As a task continuation, it removes a key from
 * a registry's pending map.
 */
package app.artwork;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.telbelix.vick.integration.EventBusManager;

import app.ui.click.EventPoster;

import app.topic.PendingTaskRegistry;

public final class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback, Continuation {
    public final Object target;
    public final Object callback;

    public DeleteConfirmListener(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ((ArtWorkEditor) this.target).getClass();
        ((ArtWorkEditor.OnDeleteListener) this.callback).onDelete();
        EventPoster.post("global_change", null, EventBusManager.getInstance());
    }

    @Override
    public Object then(Task task) {
        // Removes the key while holding the registry's own lock, and returns the task unchanged so
        // the chain continues with it.
        PendingTaskRegistry registry = (PendingTaskRegistry) (target);
        String key = (String) this.callback;
        synchronized (registry) {
            registry.pendingTasks.remove(key);
            return task;
        }
    }
}
