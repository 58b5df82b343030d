/*
 * Blocks the calling thread until at least 800 ms have passed since startTime; the received value
 * is only cast, not used.
 */
package app.callbacks2;

import app.util3.DebugLog;
import io.reactivex.functions.Consumer;

public final class LoadingDelayConsumer implements Consumer {
    public final long startTime;

    public LoadingDelayConsumer(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object o) {
        TownDrawModel model = (TownDrawModel) o;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < 800) {
            try {
                // Example: 300 ms elapsed sleeps 500 ms; 900 ms elapsed skips the sleep.
                Thread.sleep(800 - elapsed);
            }
            catch (Exception e) {
                DebugLog.logException("", "town loading dialog error", e);
            }
        }
    }
}
