package app.compat;

import android.webkit.WebSettings;

/**
 * Static helpers over WebSettings; the class holds no state.
 */
public final class WebSettingsCompat {
    public static void noOp() {
        // This method is intentionally left empty.
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
