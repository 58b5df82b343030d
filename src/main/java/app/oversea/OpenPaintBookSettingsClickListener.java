/*
 * On click, opens a store listing through LinkOpener.openStore, passing a package id and a source
 * tag, with the application instance as context.
 */
package app.oversea;

import android.view.View;

import app.common.LinkOpener;

import com.telbelix.vick.base.BaseApplication;

public final class OpenPaintBookSettingsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        LinkOpener.openStore(BaseApplication.Companion.getInstance(), "com.ideafun.paint.book", "92pix_setting");
    }
}
