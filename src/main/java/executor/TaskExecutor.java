package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the ad code's small jobs: post and schedule run on the main thread (schedule after the given
 * milliseconds), submit and execute run in the background.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void schedule(long delayMillis, Runnable task) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public void execute(Runnable task) {
        background.execute(task);
    }

    public Future<?> submit(Runnable task) {
        return background.submit(task);
    }
}
