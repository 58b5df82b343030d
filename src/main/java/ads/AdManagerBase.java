/*
 * Holds shared ad-manager state: atomic loading, enabled and shown flags, the application, and the
 * AdSwitch config. Typed accessors pull the interstitial and rewarded requests out of that config.
 */
package ads;

import com.gardebex.ad_google.AdConfig;

import androidx.annotation.NonNull;

import com.telbelix.vick.base.BaseApplication;

import adconfig.AdSwitch;
import ads5.InterstitialRequest;
import app.rewarded.RewardedAdRequest;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class AdManagerBase implements AdMarker {
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public BaseApplication application = null;

    public AdSwitch config = null;

    @NonNull
    public final AdConfig getConfig() {
        return config;
    }

    public final InterstitialRequest getPlacement() {
        return ((AdSwitch) getConfig()).interstitial;
    }

    public final RewardedAdRequest getSettings() {
        return ((AdSwitch) getConfig()).rewarded;
    }

    public final boolean isAvailable() {
        return true;
    }
}
