/*
 * Logs how long a startup stage took when a value arrives, and ignores the value itself.
 */
package app.callbacks2;

import android.os.SystemClock;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class StartupTimingConsumer implements Consumer<Integer> {
    public final long startTime;

    public StartupTimingConsumer(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(Integer ignored) {
        // startTime must come from SystemClock.elapsedRealtime, since the difference is taken
        // against that clock; for example, a start of 1000 and a current time of 1350 log
        // cost=350ms.
        DebugLog.logWithTag("startup", "stage=splashPipeline.independentPrepare.done, cost=" + (SystemClock.elapsedRealtime() - this.startTime) + "ms");
    }
}
