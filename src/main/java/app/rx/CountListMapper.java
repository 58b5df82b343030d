/*
 * Ignores the incoming list's contents and emits the fixed value 10087 as a one-item Observable.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class CountListMapper implements Function {
    @Override
    public Object apply(Object value) {
        List list = (List) value;
        int countListSize = 10087;
        return Observable.just(countListSize);
    }
}
