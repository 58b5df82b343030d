/*
 * Handles errors in boolean streams: it logs the throwable with a message chosen by id and then
 * resumes with a single false.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorToFalseFunction implements Function<Throwable, Observable<Boolean>> {
    public final int id;

    public ErrorToFalseFunction(int id) {
        this.id = id;
    }

    @Override
    public Observable<Boolean>
    apply(Throwable throwable) {
        // Id 0 selects the town data message, and every other id selects the animation message.
        switch(this.id) {
            case 0:
                DebugLog.logException("dev", "refreshTown Data error ", throwable);
                break;
            default:
                DebugLog.logException("dev", "startAllPicFinishAnimation error ", throwable);
        }

        return Observable.just(false);
    }
}
