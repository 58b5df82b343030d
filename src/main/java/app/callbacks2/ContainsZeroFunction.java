/*
 * Maps a list to an Observable emitting 0 when the list contains the Integer 0, and -1 otherwise.
 * For example, [1, 0] gives 0.
 */
package app.callbacks2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ContainsZeroFunction implements Function {
    @Override
    public final Object apply(Object obj) { List list = (List) obj; return list.contains(0) ? Observable.just(0) : Observable.just(-1); }
}
