/*
 * Reads the screen size and three dimension resources in pixels once, at construction, from the
 * application context. The fields are final, so the values never change afterwards, for example on
 * rotation.
 */
package app.artwork.transform;

import com.no.color.R;
import android.util.DisplayMetrics;

import com.telbelix.vick.base.BaseApplication;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;

public final class ScreenMetrics {

    public final int navBarHeight;
    public final int screenHeight;
    public final int screenWidth;
    public final int selectColorHeight;

    public final int toolPanelHeight;

    public ScreenMetrics() {
        BaseApplication context = PremiumUtils.application;
        DisplayMetrics displayMetrics = MultiTaskHandler.displayMetricsOf(context, "context");
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // getDimensionPixelSize converts each dimension to a whole number of pixels for the
        // current display density.
        this.navBarHeight = context.getResources().getDimensionPixelSize(R.dimen.nav_bar_h);
        this.toolPanelHeight = context.getResources().getDimensionPixelSize(R.dimen.tool_panel_h);
        this.selectColorHeight = context.getResources().getDimensionPixelSize(R.dimen.select_color_h);

    }
}
