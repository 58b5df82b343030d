/*
 * Logs a Throwable from loading invite data and otherwise swallows it.
 */
package app.callbacks2;

import app.util3.DebugLog;
import io.reactivex.functions.Consumer;

public final class InviteDataErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        DebugLog.logException("", "load invite data error", (Throwable) o);
    }
}
