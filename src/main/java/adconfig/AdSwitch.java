package adconfig;

import com.gardebex.ad_google.AdConfig;

import ad.promo.ObfuscatedConfig;
import ads5.InterstitialRequest;
import app.rewarded.RewardedAdRequest;

/**
 * The ad manager's configuration as AdsManager.setConfig takes it: ad units per format, how often ads may show,
 * and the keys under which the remote config and the preferences keep its switches.
 */
public final class AdSwitch extends AdConfig {
    /**
     * Prefix of the preference keys that keep the ads ratio for one app version ("tag_version").
     */
    public String tag = "";
    /**
     * Share of users (0 to 1) that get ads; 1 or more means everyone.
     */
    public double ratio = 1.0;
    /**
     * Remote-config key of the ratio.
     */
    public String configKey = "";
    /**
     * Preference key of a long setting; a stored value replaces prefValue.
     */
    public String prefKey = "";
    public long prefValue;
    /**
     * Whether the ads wait for the country check.
     */
    public boolean countryCheckEnabled;
    /**
     * Remote-config key that says whether this ad unit is enabled.
     */
    public String adUnitId = "";
    /**
     * Delay (ms) of the repeated ready check after the placements are reset.
     */
    public int retryCount;
    /**
     * Least gap (ms) between two full-screen ads.
     */
    public long showInterval;
    public InterstitialRequest interstitial;
    public RewardedAdRequest rewarded;
    public ObfuscatedConfig promoConfig;
    public app.ads3.AdRequestConfig bannerConfig;
    public interstitial.InterstitialConfig interstitialConfig;

    public void setShowInterval(long showInterval) {
        this.showInterval = showInterval;
    }
}
