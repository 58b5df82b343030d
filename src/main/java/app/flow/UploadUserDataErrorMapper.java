/*
 * Turns an upload failure into a one-item stream of a status code after logging it: a
 * BackUpException yields its own code, and any other Throwable yields -4.
 */
package app.flow;

import app.billing2.BackUpException;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UploadUserDataErrorMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        DebugLog.logException("devlog", "uploadUserData error  = ", th);
        return th instanceof BackUpException ? Observable.just(Integer.valueOf(((BackUpException) th).getCode())) : Observable.just(-4);
    }
}
