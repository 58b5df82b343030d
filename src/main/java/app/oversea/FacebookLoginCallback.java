/*
 * Handles the outcome of a Facebook login. On success it logs the user id and pairs the helper
 * with the result in a LoginCallbackHolder. It then starts an asynchronous Graph request for "me"
 * with the name, id, gender and email fields, whose response goes to FacebookProfileCallback.
 * Error and cancel both call cancelLogin, so the helper gets the same signal either way.
 */
package app.oversea;

import app.ads2.DataSourceEmitter;
import app.listeners.LoginHelper;
import app.ui.click.TaggedLogger;
import app.util3.DebugLog;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginHelper callback;

    public FacebookLoginCallback(LoginHelper loginHelper) {
        this.callback = loginHelper;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        final AccessToken accessToken = loginResult.getAccessToken();
        TaggedLogger.logMessage("Facebook \u767b\u5f55\u6210\u529f, userId = ", accessToken.getUserId(), "zjx");
        final LoginCallbackHolder loginCallbackHolder = new LoginCallbackHolder(this.callback, loginResult);
        z8.FacebookProfileCallback graphCallback = new z8.FacebookProfileCallback(loginCallbackHolder);
        GraphRequest graphRequest = new GraphRequest(accessToken, "me", null, null, graphCallback);
        graphRequest.setParameters(DataSourceEmitter.bundleOf("fields", "name,id,gender,email"));
        // Returns before the response arrives; onSuccess calls nothing on the helper itself, so
        // any further login step runs in the Graph callback that holds it.
        graphRequest.executeAsync();
    }

    @Override
    public final void onError(FacebookException error) {
        TaggedLogger.logMessage("facebook 登录失败，错误信息如下: ", error.getMessage(), "zjx");
        this.callback.cancelLogin();
    }

    @Override
    public final void onCancel() {
        DebugLog.logWithTag("zjx", "Facebook 取消登录");
        this.callback.cancelLogin();
    }
}
