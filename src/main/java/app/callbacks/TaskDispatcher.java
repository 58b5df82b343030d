/*
 * Runs one of eight deferred actions on a single target, picked by kind. These are four static
 * calls, saving a manager's current user task, running a scheduler task and another static call.
 * Any other kind triggers an update check.
 */
package app.callbacks;

import com.applovin.impl.a1_2;
import com.applovin.impl.c5_2;
import com.applovin.impl.i3_2;
import com.applovin.impl.v3;
import com.inmobi.media.c7;
import com.melritor.task.subtask.common.UserTask;

import app.scheduler.SchedulerTask;
import app.task2.UserTaskManager;
import app.update.UpdateCheckCallback;

public final class TaskDispatcher implements Runnable {
public final int kind;
public final Object target;

public TaskDispatcher(Object target, int kind) {
this.kind = kind;
this.target = target;
}
@Override
public final void run() {
    switch (kind) {
        case 0:
            a1_2.d((a1_2) this.target);
            break;
        case 1:
            c5_2.e((c5_2) this.target);
            break;
        case 2:
            i3_2.d((i3_2) this.target);
            break;
        case 3:
            v3.e((v3) this.target);
            break;

        case 4:
            // A manager with no current user task is skipped rather than failing with a
            // NullPointerException.
            UserTask task = ((UserTaskManager) this.target).userTask;
            if (task != null) task.saveSelf();
            break;
        case 5:
            SchedulerTask.SchedulerTaskHelper.runTask((SchedulerTask)this.target);
            break;
        case 6:
            c7.e((c7)this.target);
            break;
        default:
            ((UpdateCheckCallback)this.target).checkForUpdate();
            break;
    }
}

}
