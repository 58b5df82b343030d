/*
 * An ObservableSource that only logs a login error message; it calls no observer method, so
 * subscribers get no item, completion or error.
 */
package app.listeners;

import com.melritor.ui.activity.BaseLoginActivity;

import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class LoginErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        int type = BaseLoginActivity.DEFAULT_TYPE;
        DebugLog.logMessage("showNewUserLogin error");
    }
}
