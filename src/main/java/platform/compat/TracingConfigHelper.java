/*
 * Creates an empty builder for WebView tracing settings and sets a bottom app bar's spot shadow
 * color to 0, which is fully transparent.
 */
package platform.compat;

import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class TracingConfigHelper {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void clearOutlineSpotShadow(BottomAppBar appBar) {
        appBar.setOutlineSpotShadowColor(0);
    }
}
