package com.obdatra.app.lib.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work on the main thread (post, delays, cancel) or on a worker pool (execute, background).
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the task on the main thread. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /** Runs the task on the main thread after the delay. */
    public void schedule(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        if (runnable != null) mainHandler.removeCallbacks(runnable);
    }

    /** Drops a task posted to the main thread that has not run yet. */
    public void cancel(Runnable runnable) {
        removeCallbacks(runnable);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public void runOnMainThread(Runnable runnable) {
        if (isMainThread()) runnable.run();
        else mainHandler.post(runnable);
    }

    public void executeOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /** Runs the task on a worker thread. */
    public void execute(Runnable runnable) {
        worker.execute(runnable);
    }

    public void executeOnWorker(Runnable runnable) {
        worker.execute(runnable);
    }

    public void runOnBackground(Runnable runnable) {
        worker.execute(runnable);
    }

    public void runInBackground(Runnable runnable) {
        worker.execute(runnable);
    }

    public Future<?> submit(Runnable runnable) {
        return worker.submit(runnable);
    }
}
