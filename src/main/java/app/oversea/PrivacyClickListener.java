package app.oversea;

import android.view.View;

import webdialog.WebPageDialogs;

/**
 * The settings' privacy policy row: shows the policy page.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        WebPageDialogs.showPrivacyPolicy(view.getContext());
    }
}
