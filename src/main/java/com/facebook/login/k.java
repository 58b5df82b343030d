package com.facebook.login;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners.LoginHelper;

import kotlin.Unit;

/**
 * The Google button of the login layout (the app's own click lambda, which the decompiler left
 * under this package): launches the Google sign-in; its result goes to the launcher's callback.
 */
public final class k implements View.OnClickListener {
    public final ActivityResultLauncher<Unit> launcher;
    public final LoginHelper callback;

    public k(ActivityResultLauncher<Unit> launcher, LoginHelper callback) {
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.launcher.launch(Unit.INSTANCE);
    }
}
