/*
 * Turns a download failure into a one-item stream of a status code: the error is logged, null is
 * stored through saveUploadDownloadRecord, and a BackUpException yields its own code while any
 * other Throwable yields -4.
 */
package app.flow;

import com.melritor.dao.data.DataBaseManager;

import app.billing2.BackUpException;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadUserDataErrorMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        DebugLog.logException("devlog", "downLoadUserDataStep1 error ", th);
        DataBaseManager.getInstance().saveUploadDownloadRecord(null);
        return th instanceof BackUpException ? Observable.just(((BackUpException) th).getCode()) : Observable.just(-4);
    }
}
