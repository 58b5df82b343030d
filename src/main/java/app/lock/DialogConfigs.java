/*
 * Shared error and loading dialog settings: each uses its own layout over a transparent background
 * at width 240.
 */
package app.lock;

import com.no.color.R;


public final class DialogConfigs {
    public static final DialogConfigure errorConfigure = new DialogConfigure(R.layout.dialog_ad_error_new_layout, android.R.color.transparent, 240.0f);
    public static final DialogConfigure loadingConfigure = new DialogConfigure(R.layout.dialog_ad_loading_new_layout, android.R.color.transparent, 240.0f);
}
