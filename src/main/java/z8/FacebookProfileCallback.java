package z8;

import app.listeners.LoginHelper;
import app.oversea.LoginCallbackHolder;
import app.util3.DebugLog;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Receives the Facebook "me" profile (name, id, gender, email) after a Facebook login and hands it
 * to the login helper as a Facebook login (type 4). A failed request ends in cancelLogin.
 */
public final class FacebookProfileCallback implements GraphRequest.Callback {
    public final LoginCallbackHolder holder;

    public FacebookProfileCallback(LoginCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        LoginHelper helper = this.holder.callback;
        JSONObject profile = response.getJSONObject();
        if (response.getError() != null || profile == null) {
            DebugLog.logWithTag("zjx", "facebook profile request failed: " + response.getError());
            helper.cancelLogin();
            return;
        }
        // As for Google, only "male" maps to 1; anything else, including a missing gender, is 2.
        int genderCode = "male".equals(profile.optString("gender")) ? 1 : 2;
        String id = profile.optString("id", this.holder.loginResult.getAccessToken().getUserId());
        helper.login(4, genderCode, profile.optString("name"), id, profile.optString("email"));
    }
}
