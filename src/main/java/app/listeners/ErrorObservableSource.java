/*
 * Observable source whose behaviour is chosen by type: type 0 only logs a showOldUserLogin error,
 * and any other type only calls toString on the observer, so neither branch calls onNext, onError
 * or onComplete.
 */
package app.listeners;

import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import app.util3.DebugLog;

public final class ErrorObservableSource implements ObservableSource {
    public final int type;

    public ErrorObservableSource(int type) {
        this.type = type;
    }

    @Override
    public final void subscribe(Observer observer) {
        switch (this.type) {
            case 0:
                int defaultValue = BaseLoginActivity.defaultValue;
                DebugLog.logMessage("showOldUserLogin error");
                return;
            default:
                observer.toString();
        }
    }
}
