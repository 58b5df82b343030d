/*
 * Maps a Throwable to an empty list so that a failed load continues with no data. Type 0 logs the
 * error and wraps the list in an Observable. Every other type wraps it in a Single without
 * logging.
 */
package app.callbacks2;

import app.util3.DebugLog;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.ArrayList;

public final class EmptyListFallbackFunction implements Function {
    public final int type;

    public EmptyListFallbackFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        int type = this.type;
        Throwable e = (Throwable) o;
        switch (type) {
            case 0:
                DebugLog.logException(
                        "", "DragJigsawPresenter load data error", e);
                return Observable.just(new ArrayList(17));
            default:
                return Single.just(new ArrayList());
        }
    }
}
