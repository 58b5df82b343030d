/*
 * Serves two roles chosen by type, so the caller must pair each type with matching input. Type 0
 * takes a Throwable, logs it and emits a (FALSE, null) pair. Any other type takes a list, saves it
 * as the user's invited-task info and emits 1.
 */
package app.callbacks2;

import androidx.core.util.Pair;
import app.util3.DebugLog;
import com.melritor.dao.data.DataBaseManager;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;

public final class InvitedTaskFunction implements Function {
    public final int type;

    public InvitedTaskFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.type) {
            case 0:
                DebugLog.logException(
                        "", "diyPresenter load Data error ", (Throwable) o);
                return Observable.just(new Pair(Boolean.FALSE, null));
            default:
                List list = (List) o;
                DataBaseManager.getInstance().saveUserInvitedTaskInfo(list);
                return Observable.just(1);
        }
    }
}
