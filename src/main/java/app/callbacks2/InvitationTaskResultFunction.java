/*
 * RxJava mapping step whose role the constructor's type fixes. Type 0 turns an invitation-task
 * ResponseMsg into an Observable of a list, and any other type turns a Throwable into an
 * Observable of false.
 */
package app.callbacks2;

import app.util3.DebugLog;

import com.melritor.bean.ResponseMsg;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class InvitationTaskResultFunction implements Function {

    public final int type;

    public InvitationTaskResultFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.type) {
            case 0:
                ResponseMsg responseMsg = (ResponseMsg) object;
                DebugLog.logWithTag("dev", "invitationTask result = " + responseMsg.message + " code : " + responseMsg.code + "thread :  " + Thread.currentThread());
                // An unsuccessful response or a null payload gives an empty list, so subscribers
                // get a list rather than an error.
                if (responseMsg.success && responseMsg.data != null) {
                    return Observable.just((List) responseMsg.data);
                }
                return Observable.just(new ArrayList());
            // Here the input must be a Throwable, and any other object fails the cast.
            default:
                DebugLog.logException("dev", "deleteVideo error ", (Throwable) object);
                return Observable.just(false);
        }
    }
}
