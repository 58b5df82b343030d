/*
 * An ObservableSource that, on subscribe, only logs a fixed message and never calls the observer,
 * so nothing is emitted and no terminal event arrives.
 */
package app.flow;

import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCountErrorSource implements ObservableSource {
    @Override // io.reactivex.ObservableSource
    public final void subscribe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "<anonymous parameter 0>");
        DebugLog.logWithTag("devlog", "requestUserLoginCount error");
    }
}
