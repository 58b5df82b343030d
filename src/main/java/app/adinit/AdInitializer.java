package app.adinit;

import com.telbelix.vick.base.BaseApplication;

import ads.fullscreen.FullScreenAdManager;
import openad.OpenAdRequest;

/**
 * Runs the first preload once the ads SDK has started: the entry ad of the config.
 */
public final class AdInitializer {
    public static final AdInitializer INSTANCE = new AdInitializer();

    public void init(BaseApplication application, OpenAdRequest fullScreenConfig) {
        FullScreenAdManager.INSTANCE.preload(application, fullScreenConfig);
    }
}
