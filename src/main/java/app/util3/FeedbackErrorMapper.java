/*
 * Turns a stream error into an observable of the single string "error", after printing the
 * throwable and logging its message; the input must be a Throwable or the cast fails.
 */
package app.util3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class FeedbackErrorMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        DebugLog.logWithTag("", "feedBackRequest = " + th.getMessage());
        return Observable.just("error");
    }
}
