/*
 * One Rx Function whose behaviour is chosen by kind. Kind 0 reads a ResponseBody into a string and
 * logs it, for use as a map step. Kind 1 logs a throwable and returns an observable of -3012. Any
 * other kind logs the throwable and returns an observable of an empty list. The last two return
 * Observables, the shape an error-resume step expects.
 */
package app.util3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // bytes() reads the whole body into memory and can throw IOException, which this
                // method declares; the text is decoded with the platform default charset.
                byte[] bytes = ((ResponseBody) obj).bytes();
                String str = new String(bytes);
                DebugLog.logWithTag("", "feedBackObservable result = " + str);
                return str;
            case 1:
                Throwable th = (Throwable) obj;
                DebugLog.logException("", "fillUserDataObservable error ", th);
                return Observable.just(Integer.valueOf(-3012));
            default:
                DebugLog.logException("", "questUserInvitedTaskInfo error : ", (Throwable) obj);
                return Observable.just(new ArrayList());
        }
    }
}
