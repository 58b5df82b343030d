/*
 * RxJava mapping function with two modes chosen by resultKind. Kind 0 takes a list of invited-task
 * records, saves it through DataBaseManager and yields an Observable emitting 1. Any other kind
 * takes a Throwable, logs it as a fillUserDataObservable error and yields an Observable emitting
 * -3010.
 */
package app.listeners;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import app.util3.DebugLog;

public final class InvitedTaskResultMapper implements Function {
    public final int resultKind;
    public InvitedTaskResultMapper(int resultKind) {
        this.resultKind = resultKind;
    }

    @Override
    public final Object apply(Object data) {
        switch (resultKind) {
            case 0:
                List list = (List)data;
                int loginDefault = BaseLoginActivity.defaultValue;
                DataBaseManager.getInstance().saveUserInvitedTaskInfo(list);
                return Observable.just(1);
            default:
                // The input must be a Throwable here; any other value causes a ClassCastException.
                DebugLog.logException("", "fillUserDataObservable error ", (Throwable)data);
                return Observable.just(-3010);
        }
    }
}
