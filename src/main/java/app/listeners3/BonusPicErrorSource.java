/*
 * ObservableSource whose subscribe writes one dev log line and makes no calls on the observer.
 */
package app.listeners3;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import app.util3.DebugLog;

public final class BonusPicErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        DebugLog.logWithTag("dev", "onBonusPicRefresh error");
    }
}
