/*
 * Immutable pair of a login helper and a Facebook LoginResult, handed as one object to
 * FacebookProfileCallback.
 */
package app.oversea;

import app.listeners.LoginHelper;

import com.facebook.login.LoginResult;

public final class LoginCallbackHolder {
    public final LoginHelper callback;
    public final LoginResult loginResult;

    public LoginCallbackHolder(LoginHelper callback, LoginResult loginResult) {
        this.callback = callback;
        this.loginResult = loginResult;
    }
}
