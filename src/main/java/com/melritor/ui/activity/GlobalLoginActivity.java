package com.melritor.ui.activity;

import android.os.Bundle;

import com.melritor.databinding.ActivityGlobalLoginBinding;
import com.melritor.mvp.presenter.GlobalLoginPresenter;

import app.listeners.ActionClickListener5;
import app.util3.DebugLog;

/**
 * The sign-in screen opened from Mine, community and rank: the sign-in service fills the bottom
 * layout, and BaseLoginActivity handles the result (old-account choice, invite reward, errors).
 */
public class GlobalLoginActivity extends BaseLoginActivity<GlobalLoginPresenter, ActivityGlobalLoginBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra names where the sign-in was started from; it only goes to the log.
        DebugLog.logWithTag("dev", "login from " + getIntent().getStringExtra("ana_source"));
        bindLoginLayout(binding.loginLayout);
        binding.closeButton.setOnClickListener(new ActionClickListener5(this, 0));
    }

    /** The close button: leaves the sign-in screen without signing in. */
    public static void onLoginClicked(GlobalLoginActivity activity) {
        activity.finish();
    }
}
