/*
 * Turns an error into a one-item Observable of an Integer, for use as error recovery in an Rx
 * chain. Type 0 logs the showBg failure and yields 0. Any other type logs the download failure,
 * saves a null upload/download record, and yields either the BackUpException code or -4.
 */
package app.listeners;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.billing2.BackUpException;
import app.util3.DebugLog;

public final class ErrorRecoveryFunction implements Function {
    public final int type;

    public ErrorRecoveryFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        Throwable error = (Throwable) o;
        switch (this.type) {
            case 0:
                int defaultValue = BonusDetailActivity.defaultValue;
                DebugLog.logException("dev", "showBg error ", error);
                return Observable.just(0);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                DebugLog.logException("dev", "downLoadUserDataStep2 error ", error);
                // The record is cleared before the result is chosen, so this happens for every
                // kind of error, not only BackUpException.
                DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                // For example, a BackUpException whose getCode() is 5 yields Observable.just(5),
                // while any other Throwable, such as an IOException, yields -4.
                return error instanceof BackUpException ? Observable.just(((BackUpException) error).getCode()) : Observable.just(-4);
        }
    }
}
