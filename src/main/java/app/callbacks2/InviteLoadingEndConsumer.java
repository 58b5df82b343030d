/*
 * Consumer that runs when the invited-task list arrives: it logs the current thread and hides the
 * presenter's loading indicator.
 */
package app.callbacks2;

import app.util3.DebugLog;

import com.melritor.base.BaseLoadingPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class InviteLoadingEndConsumer implements Consumer {
    public final BaseLoadingPresenter presenter;

    public InviteLoadingEndConsumer(BaseLoadingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        List items = (List) object;
        DebugLog.logWithTag("dev", "questUserInvitedTaskInfo end Loading in thread +" + Thread.currentThread());
        // The null check lets the consumer be built without a presenter, in which case only the
        // log runs.
        if (this.presenter != null) {
            this.presenter.hideLoading();
        }
    }
}
