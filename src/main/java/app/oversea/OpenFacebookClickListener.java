/*
 * On any click, opens a fixed social page URL through LinkOpener with the application instance,
 * ignoring which view was clicked.
 */
package app.oversea;

import android.view.View;

import app.common.LinkOpener;

import com.telbelix.vick.base.BaseApplication;

public final class OpenFacebookClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        LinkOpener.openUrl(BaseApplication.Companion.getInstance(), "https://social.example/page/100000000000000");
    }
}
