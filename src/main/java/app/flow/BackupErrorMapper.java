/*
 * Maps an upstream error to a one-item stream so the chain can continue: the error's own code for
 * a BackUpException, otherwise -4.
 */
package app.flow;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.billing2.BackUpException;
import app.util3.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class BackupErrorMapper implements Function {
    @Override
    public final Object apply(Object it) {
        Throwable flow = (Throwable) it;
        Intrinsics.checkNotNullParameter(flow, "it");

        DebugLog.logException("zjx", "all error  = ", flow);
            if (flow instanceof BackUpException) {
                return Observable.just(((BackUpException) flow).getCode());
            }
            return Observable.just(-4);
    }
}
