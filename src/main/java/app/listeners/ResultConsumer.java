/*
 * Consumes an Rx result in one of three ways chosen by type. It acts on a login result code for
 * BaseLoginActivity, forwards data to CreateFragment.onDataResult, or hands a HashMap to a new
 * DiyShareParamsConsumer for the DiySharePresenter.
 */
package app.listeners;

import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.fragment.CreateFragment;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import app.util3.DebugLog;

public final class ResultConsumer implements Consumer {
    public final int type;
    public final Object value;

    public ResultConsumer(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        Object self = this.value;
        switch (this.type) {
            case 0:
                Integer result = (Integer) o;
                int defaultValue = BaseLoginActivity.defaultValue;
                BaseLoginActivity activity = (BaseLoginActivity) self;
                activity.getClass();
                DebugLog.logWithTag("dev", "showOldUserLogin result : " + result + " thread = " + Thread.currentThread());
                // 1 grants login rewards, 2 starts a login through the presenter if there is one,
                // and any other code is only logged.
                if (result.intValue() == 1) {
                    activity.grantLoginRewards();
                } else if (result.intValue() == 2) {
                    // presenter is cast to BaseLoginPresenter only after the null check, so a
                    // missing presenter skips the login without error.
                    Object presenter = activity.presenter;
                    if (presenter != null) {
                        ((BaseLoginPresenter) presenter).startLogin();
                    }
                }
                return;
            case 1:
                ((CreateFragment) self).onDataResult(o);
                return;
            default:
                HashMap map = (HashMap) o;
                DiySharePresenter presenter = (DiySharePresenter) self;
                // A new DiyShareParamsConsumer is built for each value, so no consumer instance is
                // shared between calls.
                new app.callbacks2.DiyShareParamsConsumer(presenter).accept(map);
                return;
        }
    }
}
