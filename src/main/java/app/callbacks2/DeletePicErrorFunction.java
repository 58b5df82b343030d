/*
 * Error handler for picture deletion: it logs the Throwable under the trace tag and replaces the
 * failure with an Observable emitting false.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DeletePicErrorFunction implements Function {
    @Override
    public final Object apply(Object obj) { DebugLog.logException("trace", "deletePic error ", (Throwable) obj); return Observable.just(Boolean.FALSE); }
}
