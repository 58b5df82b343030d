/*
 * An observable source that, when subscribed, only logs that the invited-task request failed.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class InvitedTaskErrorSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        DebugLog.logWithTag("devtag", "minePresenter questUserInvitedTaskInfo error");
    }
}
