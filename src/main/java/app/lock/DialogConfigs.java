package app.lock;

import app.resources.LayoutIds;

public final class DialogConfigs {
    /**
     * Both shared configs use a transparent background and width 240.
     */
    public static final DialogConfigure errorConfigure = new DialogConfigure(LayoutIds.dialog_ad_error_new_layout, android.R.color.transparent, 240.0f);
    public static final DialogConfigure loadingConfigure = new DialogConfigure(LayoutIds.dialog_ad_loading_new_layout, android.R.color.transparent, 240.0f);
}
