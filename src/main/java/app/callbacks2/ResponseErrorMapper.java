/*
 * Error-resume function that logs the throwable with the tag and then emits the ResponseMsg
 * captured at construction. The stream continues with that prepared response instead of failing.
 */
package app.callbacks2;

import app.util3.DebugLog;

import com.melritor.bean.ResponseMsg;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResponseErrorMapper implements Function {
    public final String tag;
    public final ResponseMsg response;

    public ResponseErrorMapper(String tag, ResponseMsg responseMsg) {
        this.tag = tag;
        this.response = responseMsg;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        ResponseMsg responseMsg = this.response;
        DebugLog.logException("zjx", this.tag + " error : ", throwable);
        return Observable.just(responseMsg);
    }
}
