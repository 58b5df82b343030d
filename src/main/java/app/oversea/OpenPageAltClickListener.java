/*
 * On click, opens OverseaLinks.ALT_PAGE through OverseaPageOpener.openAltPage with the application
 * instance, ignoring the clicked view.
 */
package app.oversea;

import android.view.View;

import com.telbelix.vick.base.BaseApplication;

public final class OpenPageAltClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OverseaPageOpener.openAltPage(BaseApplication.Companion.getInstance(), OverseaLinks.ALT_PAGE);
    }
}
