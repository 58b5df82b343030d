/*
 * Replaces any upstream error with a stream emitting a single 0.
 */
package reward.achieve;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorToZeroFunction implements Function {
    @Override
    public Object apply(Object o) {
        return Observable.just(0);
    }
}
