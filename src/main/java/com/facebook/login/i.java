package com.facebook.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.adsmanager.CommonAdUmManager;
import app.oversea.OverseaLinks;

/**
 * The big "follow us on Facebook" button of the home banner service (the app's own click lambda,
 * which the decompiler left under this package): opens the app's page through the facade's openUrl.
 */
public final class i implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public i(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        CommonAdUmManager.getInstance().openUrl(this.activity, OverseaLinks.PAGE);
    }
}
