/*
 * Ignores the ResponseMsg it receives and emits the fixed status 2 as a one-item Observable.
 */
package app.rx;

import com.melritor.bean.ResponseMsg;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResponseMsgMapper implements Function {

    @Override
    public Object apply(Object value) {
        ResponseMsg responseMsg = (ResponseMsg) value;
        int fillBucketStatus = 2;
        return Observable.just(fillBucketStatus);
    }
}
