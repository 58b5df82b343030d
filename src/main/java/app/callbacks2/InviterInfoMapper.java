/*
 * Maps a ResponseMsg to an Observable of a different ResponseMsg captured at construction. It logs
 * the incoming message with the tag and the current thread. When the incoming response succeeded
 * and carries data, it copies the inviter id into the captured response's extraData. The captured
 * response is emitted in every case, and the incoming one is never emitted.
 */
package app.callbacks2;

import app.util3.DebugLog;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.HttpInvitedBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class InviterInfoMapper implements Function {
    public final String tag;
    public final ResponseMsg response;

    public InviterInfoMapper(String tag, ResponseMsg responseMsg) {
        this.tag = tag;
        this.response = responseMsg;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        String name = this.tag;
        DebugLog.logWithTag("zjx", name + " : " + responseMsg.message + Thread.currentThread());
        ResponseMsg result = this.response;
        // A failed response or one with null data leaves extraData as it was. The data is assumed
        // to be an HttpInvitedBean.
        if (responseMsg.success && responseMsg.data != null) {
            result.extraData = ((HttpInvitedBean) responseMsg.data).getInviterId();
        }
        return Observable.just(result);
    }
}
