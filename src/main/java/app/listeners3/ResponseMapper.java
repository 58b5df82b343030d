/*
 * Maps network results according to kind, chosen at construction.
 */
package app.listeners3;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.request.LoginCount;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

import app.util3.DebugLog;
import okhttp3.ResponseBody;

public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) throws IOException {
        switch (this.kind) {
            // Kind 0 reads the whole body into a string with the default charset, logs it and
            // returns the plain string, not an observable.
            case 0: {
                ResponseBody message = (ResponseBody) response;
                String result = new String(message.bytes());
                DebugLog.logWithTag("zjx", "uploadProductLogFb result = ".concat(result));
                return result;
            }
            default: {
                ResponseMsg responseMsg = (ResponseMsg) response;
                // Other kinds unwrap a ResponseMsg: on success its data cast to LoginCount, else a
                // freshly constructed LoginCount, both wrapped in an observable so the step can be
                // flat-mapped.
                return responseMsg.success
                    ? Observable.just((LoginCount) responseMsg.data)
                    : Observable.just(new LoginCount());
            }
        }
    }
}
