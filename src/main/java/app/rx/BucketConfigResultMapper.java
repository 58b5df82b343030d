package app.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * After BucketConfigConsumer has applied the fetched (or fallback) bucket config, emits 1 so the
 * startup zip gets its item, as ObtainBucketErrorHandler does on a failure.
 */
public final class BucketConfigResultMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object response) {
        return Observable.just(1);
    }
}
