package app.navigation;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Registered as ComponentCallbacks2, it takes no action on configuration changes, low memory or
 * trim requests.
 */
public final class MemoryCallbacks implements ComponentCallbacks2 {
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
    }
}
