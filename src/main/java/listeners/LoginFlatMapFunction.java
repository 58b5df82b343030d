package listeners;

import com.melritor.ui.activity.BaseLoginActivity;

import app.util3.DebugLog;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Passes the old-account choice on to the result consumer; a restore (2) also closes the screen's
 * transfer error dialog, so the restore progress is not hidden behind it.
 */
public final class LoginFlatMapFunction implements Function<Integer, ObservableSource<Integer>> {
    public final BaseLoginActivity activity;

    public LoginFlatMapFunction(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ObservableSource<Integer> apply(Integer choice) {
        DebugLog.logWithTag("dev", "old user login choice : " + choice);
        if (choice == 2) {
            activity.dismissTransferDialog();
        }
        return Observable.just(choice);
    }
}
