/*
 * Observable source that, on subscribe, only logs that the challenge countdown ended; it sends
 * nothing to the observer.
 */
package app.flow;

import app.util3.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ChallengeTimeoutSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "<anonymous parameter 0>");
        DebugLog.logWithTag("zjx", "startChallengeTimeDown time over");
    }
}
