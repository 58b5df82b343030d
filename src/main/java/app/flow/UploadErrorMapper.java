/*
 * Rx Function mapping a Throwable to a one-item Observable of -4 after logging it, letting a chain
 * carry on from an upload error with a code.
 */
package app.flow;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.util3.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorMapper implements Function {
    @Override
    public final Object apply(Object it) {
        Throwable throwable = (Throwable) it;
        Intrinsics.checkNotNullParameter(throwable, "it");
        DebugLog.logException("zjx", "uploadUserDataStep2 error ", throwable);
        return Observable.just(-4);
    }
}
