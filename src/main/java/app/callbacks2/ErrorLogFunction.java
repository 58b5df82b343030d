/*
 * Error handler that prints the stack trace, logs the message under the trace tag, and recovers
 * with an Observable emitting -1, the same value ContainsZeroFunction gives for a list without 0.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorLogFunction implements Function {
    @Override
    public final Object apply(Object obj) { Throwable throwable = (Throwable) obj; throwable.printStackTrace(); DebugLog.logWithTag("trace", "failed error= " + throwable.getMessage()); return Observable.just(-1); }
}
