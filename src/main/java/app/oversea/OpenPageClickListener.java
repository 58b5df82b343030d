/*
 * On click, opens OverseaLinks.PAGE through LinkOpener.openUrl with the application instance, the
 * same call that DialogClickListener makes for type 0.
 */
package app.oversea;

import android.view.View;

import app.common.LinkOpener;

import com.telbelix.vick.base.BaseApplication;

public final class OpenPageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        LinkOpener.openUrl(BaseApplication.Companion.getInstance(), OverseaLinks.PAGE);
    }
}
