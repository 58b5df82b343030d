/*
 * Turns a failure into a one-item fallback stream chosen by type: type 0 logs an upload step error
 * and yields a status code, and any other type logs and yields false.
 */
package app.flow;

import app.billing2.BackUpException;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StepErrorMapper implements Function {
    public final int type;

    public StepErrorMapper(int type) {
        this.type = type;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                DebugLog.logException("devlog", "uploadUserDataStep1 error ", th);
                // For example, a BackUpException with code 3 emits 3, and any other Throwable,
                // such as an IOException, emits -4.
                return th instanceof BackUpException ? Observable.just(((BackUpException) th).getCode()) : Observable.just(-4);
            default:
                DebugLog.logException("devlog", "startAllPicFinishAnimation error ", (Throwable) obj);
                return Observable.just(Boolean.FALSE);
        }
    }
}
