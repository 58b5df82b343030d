package delay;

import android.os.Handler;

import ads5.InterstitialAdManager;
import app.di.NewPostSelectInjector;

/**
 * The repeated ready check after the placements are reset: while no interstitial is ready it asks the
 * task to load again, then checks once more after intervalMs. An interval of 0 or less checks once.
 */
public final class DelayedCheck implements Runnable {
    public final NewPostSelectInjector task;
    public final long startTime;
    public final int intervalMs;
    public final Handler handler;

    public DelayedCheck(NewPostSelectInjector task, long startTime, int intervalMs, Handler handler) {
        this.task = task;
        this.startTime = startTime;
        this.intervalMs = intervalMs;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (InterstitialAdManager.getInstance().isAdReady()) return;
        task.register();
        if (intervalMs > 0) handler.postDelayed(this, intervalMs);
    }
}
