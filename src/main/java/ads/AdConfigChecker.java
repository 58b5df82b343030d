/*
 * Decides whether an ad should load by reading a Remote Config boolean keyed by the config's ad
 * unit id, and keeps the last answer in needsLoad.
 */
package ads;

import com.gardebex.ad_google.AdConfig;

import adconfig.AdSwitch;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

abstract public class AdConfigChecker {
    public boolean needsLoad = true;

    public abstract long getCacheDuration();

    /**
     * A null config or an empty ad unit id skips the remote lookup and returns the previous
     * needsLoad value, which starts as true.
     */
    public final boolean shouldLoad(AdConfig config) {
        if (null != config) {
            // config must be an AdSwitch, or this cast throws ClassCastException.
            final String adUnitId = ((AdSwitch) config).adUnitId;
            if (!TextUtils.isEmpty(adUnitId)) {
                // the active value wins, else the default value; a missing value blocks
                needsLoad = FirebaseRemoteConfig.getInstance().getBoolean(adUnitId);
            }
        }
        return needsLoad;
    }
}
