/*
 * Maps any list to a one-item Observable of the fixed code 10088, ignoring the list's contents.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ReturnConstantFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        return Observable.just(Integer.valueOf(10088));
    }
}
