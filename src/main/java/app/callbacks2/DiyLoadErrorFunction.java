/*
 * Error handler for DIY data loading: it logs the failure and recovers with a pair of false and a
 * null helper, the same pair shape that DispatchConsumer mode 0 consumes.
 */
package app.callbacks2;

import androidx.core.util.Pair;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DiyLoadErrorFunction implements Function {
    @Override
    public final Object apply(Object obj) { DebugLog.logException("trace", "diyPresenter load Data error ", (Throwable) obj); return Observable.just(new Pair(Boolean.FALSE, null)); }
}
