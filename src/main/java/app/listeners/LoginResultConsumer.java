/*
 * An RxJava consumer class with three branches, chosen by type. Type 0 acts on the invite result:
 * an invited user is shown the invited-reward dialog, while anyone else is granted login rewards
 * and a new-user event is posted on the event bus. Type 1 refreshes the daily list adapter on each
 * timer tick, and any exception is logged rather than rethrown. Other types hide the presenter's
 * loading indicator.
 */
package app.listeners;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.functions.Consumer;

import app.ui.click.EventPoster;
import app.util3.DebugLog;

public final class LoginResultConsumer implements Consumer {
    public final int type;
    public final Object target;

    public LoginResultConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Boolean invited = (Boolean) obj;
                int defaultValue = BaseLoginActivity.defaultValue;
                BaseLoginActivity baseLoginActivity = (BaseLoginActivity) this.target;
                baseLoginActivity.getClass();
                if (invited.booleanValue()) {
                    BaseLoginActivity.showUserInvitedReward(baseLoginActivity, new LoginDismissListener(baseLoginActivity));
                } else {
                    baseLoginActivity.grantLoginRewards();
                    Object lock = EventBusManager.Companion;
                    // Subscribers match this event by its exact string, including its
                    // capitalisation.
                    EventPoster.post("New_USER_LOGIN", null, EventBusManager.Companion.getInstance());
                }
                return;
            case 1:
                Long tick = (Long) obj;
                RecyclerDailyNewAdapter recyclerDailyNewAdapter = (RecyclerDailyNewAdapter) this.target;
                recyclerDailyNewAdapter.getClass();
                try {
                    // Failures here are only logged, so one bad refresh does not end the timer
                    // stream with an error.
                    recyclerDailyNewAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    DebugLog.logException("dev", "refreshHeadData error ", e);
                    return;
                }
            default:
                Boolean done = (Boolean) obj;
                DebugLog.logWithTag("dev", "uerInvited end Loading in thread +" + Thread.currentThread());
                BaseLoadingPresenter presenter = (BaseLoadingPresenter) this.target;
                // A null presenter is tolerated, and the emitted value itself is not read.
                if (presenter != null) {
                    presenter.hideLoading();
                    return;
                }
                return;
        }
    }
}
