/*
 * Kind 0 stores the timestamp through CommonDataBase.updateTime. Any other kind treats the target
 * as a UserTaskManager, reloads day tasks from the two list files when refreshTasks returns true
 * for that timestamp, and then posts 'daily_task_load' on the event bus. The event is posted even
 * when no reload happened.
 */
package app.async.task;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.CommonDataBase;

import java.io.File;

import app.task2.UserTaskManager;
import app.data.DataFiles;

public final class DailyTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public DailyTaskRunnable(Object target, long millis, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = millis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CommonDataBase.updateTime((CommonDataBase) this.target, this.timestamp);
                return;
            }
            default: {
                UserTaskManager userTaskManager = (UserTaskManager) this.target;
                // new_user_task and old_user_task are read into userTask only when refreshTasks
                // returns true for this timestamp.
                if (userTaskManager.refreshTasks(this.timestamp)) {
                    File firstTaskFile = new File(DataFiles.listPath, "new_user_task");
                    File secondTaskFile = new File(DataFiles.listPath, "old_user_task");
                    userTaskManager.loadDayTasks(firstTaskFile, secondTaskFile, userTaskManager.userTask);
                }
                // refresh
                EventBusManager.getInstance().post("daily_task_load");
            }
        }
    }
}
