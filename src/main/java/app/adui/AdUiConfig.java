package app.adui;

import openad.OpenAdRequest;

/**
 * The part of the ad config that shows full screen with a loading dialog: the entry ad.
 */
public final class AdUiConfig {
    public final OpenAdRequest fullScreenConfig;

    public AdUiConfig(OpenAdRequest fullScreenConfig) {
        this.fullScreenConfig = fullScreenConfig;
    }
}
