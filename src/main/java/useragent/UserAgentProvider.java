/*
 * Passes the device's default WebView user agent string to a consumer, or null when reading it
 * throws. Companion is a marker instance with a private constructor and holds no state.
 */
package useragent;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;

import androidx.core.util.Consumer;

import logging.Logger;

public final class UserAgentProvider {
    public static final Marker Companion = new Marker();
    private static final String TAG = UserAgentProvider.class.getSimpleName();
    private final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }

    public final void getUserAgent(Consumer<String> consumer) {
        try {
            // If getDefaultUserAgent throws, control goes to the catch below, which passes null to
            // the consumer instead.
            consumer.accept(WebSettings.getDefaultUserAgent(this.context));
        } catch (Exception exception) {
            // Only AndroidRuntimeException is logged, with a note that WebView may be missing; any
            // other exception goes straight to the null result.
            if (exception instanceof AndroidRuntimeException) {
                Logger.Companion logger = Logger.Companion;
                final String tag = TAG;
                logger.e(tag, "WebView could be missing here");
            }

            consumer.accept(null);
        }

    }

    public static final class Marker {
        private Marker() {
        }
    }
}
