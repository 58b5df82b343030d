/*
 * Flat-map step that uses the salt and user id from an upload response to sign a query for the
 * inviter's invitation tasks. It then feeds the reply through InvitationTaskResultFunction in type
 * 0 mode, so the stream ends as a list.
 */
package app.callbacks2;

import android.util.Pair;

import app.rx2.RetrofitServiceFactory;
import app.data.ApiService;
import app.util3.DebugLog;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.RequestSigner;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class InviterTaskInfoFunction implements Function {
    public final UserProfile inviter;
    public final RetrofitServiceFactory serviceFactory;

    public InviterTaskInfoFunction(UserProfile inviter, RetrofitServiceFactory apiService) {
        this.inviter = inviter;
        this.serviceFactory = apiService;
    }

    @Override
    public final Object apply(Object object) {
        // A null data payload throws here before any request is made.
        ResponseMsg<UploadResponseMsg> responseMsg = (ResponseMsg<UploadResponseMsg>) object;
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviterId", this.inviter.getUserServerId());
        // Only the inviter's server id is signed; the body is passed as request.first and the
        // string map as request.second.
        Pair<RequestBody, Map<String, String>> request = RequestSigner.signRequest(responseMsg.data.getSalt(), 2, responseMsg.data.getUserId(), params);
        DebugLog.logWithTag("dev", "questUserInvitedTaskInfo : " + this.inviter.getUserServerId() + " thread : " + Thread.currentThread());
        // Type 0 turns a failed or empty reply into an empty list instead of an error.
        return serviceFactory.getService(ApiService.class).getInvitationTasks((RequestBody) request.first, (Map) request.second).flatMap(new InvitationTaskResultFunction(0));
    }
}
