/*
 * Logs under the startup tag how many milliseconds have passed since startTime when the splash
 * prepare stage emits. startTime must come from SystemClock.elapsedRealtime; for example, 1000
 * then a current reading of 1250 logs cost=250ms.
 */
package app.callbacks2;

import android.os.SystemClock;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class StartupTimeConsumer implements Consumer {
    public final long startTime;

    public StartupTimeConsumer(long startTime) { this.startTime = startTime; }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        DebugLog.logWithTag("startup", "stage=splashPipeline.synchronizedPrepare.done, cost=" + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }
}
