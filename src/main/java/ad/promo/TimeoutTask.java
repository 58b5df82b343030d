/*
 * TimerTask for a PromoViewState whose run, called on the timer's thread, posts a
 * CombinedTaskRunnable wrapping this task with code 2 to the shared executor.
 */
package ad.promo;

import app.async.task.CombinedTaskRunnable;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final PromoViewState owner;

    public TimeoutTask(PromoViewState viewState) {
        this.owner = viewState;
    }

    @Override
    public void run() {
        TaskExecutor.getInstance().post(new CombinedTaskRunnable(this, 2));
    }
}
