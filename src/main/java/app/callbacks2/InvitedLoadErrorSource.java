/*
 * Observable source whose subscribe only writes a fixed debug line and makes no call on the
 * observer.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class InvitedLoadErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        DebugLog.logWithTag("dev", "InvitedPresenter loadData error");
    }
}
