/*
 * Turns a response carrying a salt into a signed getInviter request for the current user. The
 * user's server id goes into a parameter map under inviteesId. RequestSigner combines the salt,
 * the constant 2, the same id and the map into a body and a map. Each reply from the request
 * passes through InviteIdSaveConsumer.
 */
package app.callbacks2;

import android.util.Pair;
import app.data.ApiService;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.model.SplashModel;
import io.reactivex.functions.Function;
import java.util.HashMap;
import java.util.Map;
import okhttp3.RequestBody;

public final class InviteUploadFunction implements Function {
    public final UserProfile profile;
    public final SplashModel model;

    public InviteUploadFunction(UserProfile profile, SplashModel model) {
        this.profile = profile;
        this.model = model;
    }

    @Override
    public final Object apply(Object o) {
        ResponseMsg msg = (ResponseMsg) o;
        HashMap map = new HashMap();
        UserProfile userProfile = profile;
        String userServerId = userProfile.getUserServerId();
        map.put("inviteesId", userServerId);
        // msg.data must be an UploadResponseMsg, otherwise the cast throws.
        String salt = ((UploadResponseMsg) msg.data).getSalt();
        String signedUserId = userProfile.getUserServerId();
        Pair pair = RequestSigner.signRequest(salt, 2, signedUserId, map);
        return model.apiService.getService(ApiService.class)
                .getInviter((RequestBody) pair.first, (Map) pair.second).doOnNext(new InviteIdSaveConsumer());
    }
}
