package app.oversea;

import android.view.View;

import webdialog.WebPageDialogs;

/**
 * The settings' terms row: shows the user terms page.
 */
public final class TermsClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        WebPageDialogs.showTerms(view.getContext());
    }
}
