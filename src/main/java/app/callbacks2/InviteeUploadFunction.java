/*
 * Flat-map step that takes an upload response carrying a salt and a user id and signs an invite
 * request linking the inviter and the invitee. It sends that request through ApiService.invite and
 * chains InviteCodeFunction with the inviter id onto the reply.
 */
package app.callbacks2;

import android.util.Pair;

import app.data.ApiService;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.RequestSigner;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class InviteeUploadFunction implements Function {
    public final String inviterId;
    public final UserProfile invitee;
    public final RetrofitServiceFactory apiFactory;

    public InviteeUploadFunction(String inviterId, UserProfile invitee, RetrofitServiceFactory apiFactory) {
        this.inviterId = inviterId;
        this.invitee = invitee;
        this.apiFactory = apiFactory;
    }

    @Override
    public final Object apply(Object object) {
        // responseMsg.data must be non-null, because its salt and user id key the signature, so
        // this step depends on a prior successful upload response.
        ResponseMsg<UploadResponseMsg> responseMsg = (ResponseMsg<UploadResponseMsg>) object;
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviterId", this.inviterId);
        params.put("inviteesId", this.invitee.getUserServerId());
        // The signer gives the request body as first and a string map as second, and both go to
        // invite unchanged.
        Pair<RequestBody, Map<String, String>> request = RequestSigner.signRequest(responseMsg.data.getSalt(), 2, responseMsg.data.getUserId(), params);
        DebugLog.logWithTag("dev", "uerInvited : " + this.invitee.getUserServerId() + " thread : " + Thread.currentThread());
        return this.apiFactory.getService(ApiService.class).invite((RequestBody) request.first, (Map) request.second).flatMap(new InviteCodeFunction(this.inviterId));
    }
}
