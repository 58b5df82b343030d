/*
 * Ignores the incoming download list and emits a single 1, whatever the list holds.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ListCompleteMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        List downloadList = (List) obj;
        return Observable.just(1);
    }
}
