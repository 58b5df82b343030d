// Stands in for login.AppleLoginRequest, the Sign in with Apple client the login screens call (the
// sign-in service is not rebuilt here). With no Apple service to reach, every login reports an error.
package login;

import android.app.Activity;

public class AppleLoginRequest {
    public final String clientId;
    public final String redirectUri;

    public AppleLoginRequest(String clientId, String redirectUri) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }

    public void login(Activity activity, Callback callback) {
        callback.onError();
    }

    public interface Callback {
        void onError();
    }
}
