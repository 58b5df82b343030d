/*
 * Error consumer for the splash pipeline that logs the Throwable under the trace tag with an
 * "optimized splash error" message and does nothing else.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class SplashErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        DebugLog.logException("trace", "optimized splash error", (Throwable) obj);
    }
}
