/*
 * Logs how many milliseconds have passed since startTime once the splash critical-data stage
 * emits; the emitted Long is ignored.
 */
package app.callbacks2;

import android.os.SystemClock;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class SplashCriticalDataConsumer implements Consumer {
    public final long startTime;

    public SplashCriticalDataConsumer(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object value) {
        Long unused = (Long) value;
        // The difference uses SystemClock.elapsedRealtime, so startTime must be read from the same
        // clock for the cost to be meaningful.
        DebugLog.logWithTag("startup",
                "stage=splashPipeline.criticalData.done, cost=" + (SystemClock.elapsedRealtime() - this.startTime) + "ms");
    }
}
