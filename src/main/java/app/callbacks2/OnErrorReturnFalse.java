/*
 * Error handler that ignores the Throwable and recovers with an Observable emitting false.
 */
package app.callbacks2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class OnErrorReturnFalse implements Function {
    @Override
    public final Object apply(Object obj) { Throwable throwable = (Throwable) obj; return Observable.just(Boolean.FALSE); }
}
