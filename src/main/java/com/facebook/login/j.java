package com.facebook.login;

import android.view.View;

import com.melritor.ui.activity.BaseLoginActivity;

import java.util.Arrays;

/**
 * The Facebook button of the login layout (the app's own click lambda, which the decompiler left
 * under this package): starts a Facebook login for the profile and email. The result reaches the
 * callback registered on the service's CallbackManager through the activity's onActivityResult.
 */
public final class j implements View.OnClickListener {
    public final BaseLoginActivity activity;
    public final int kind;

    public j(BaseLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        LoginManager.getInstance().logInWithReadPermissions(this.activity, Arrays.asList("public_profile", "email"));
    }
}
