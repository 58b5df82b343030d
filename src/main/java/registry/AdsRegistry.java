package registry;

import adconfig.AdSwitch;
import app.consent.AdsManager;
import app.openad.OpenAdManager;
import app.openad.OpenAdManagerRequest;

/**
 * Where the ad library finds the app-open ad: its manager and the unit of the current config.
 */
public final class AdsRegistry {

    public static OpenAdManager instance() {
        return OpenAdManager.getInstance();
    }

    public static OpenAdManagerRequest current() {
        return ((AdSwitch) AdsManager.INSTANCE.getConfig()).appOpenAd;
    }
}
