package ads;

import com.gardebex.ad_google.AdConfig;

import adconfig.AdSwitch;
import configholder.RemoteConfigHolder;
import internal.TextUtils2;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfigValues;

import java.util.regex.Pattern;

/**
 * Decides from remote config whether an ad unit should load. The last decision is kept in
 * needsLoad.
 */
abstract public class AdConfigChecker {
    public boolean needsLoad = true;

    public abstract long getCacheDuration();

    /**
     * A null config or an empty ad unit id returns the cached needsLoad, which starts as true.
     */
    public final boolean shouldLoad(AdConfig config) {
        if (null != config) {
            final String adUnitId = ((AdSwitch) config).adUnitId;
            if (TextUtils2.isNotEmpty(adUnitId)) {
                final RemoteConfigValues values = RemoteConfigHolder.get().values;
                final ConfigSettings s = values.settings;
                final String value = RemoteConfigValues.readValue(s, adUnitId);
                final Pattern blockedPattern = RemoteConfigValues.blockedPattern;
                final Pattern allowedPattern = RemoteConfigValues.allowedPattern;
                boolean result = true;
                // the active value wins; otherwise the fallback value decides
                check:
                {
                    // A matching active value is replaced with the default in the store, whether
                    // it allows or blocks.
                    if (value != null) {
                        if (allowedPattern.matcher(value).matches()) {
                            values.store(adUnitId, RemoteConfigValues.defaultValue(s));
                            break check;
                        }
                        if (blockedPattern.matcher(value).matches()) {
                            values.store(adUnitId, RemoteConfigValues.defaultValue(s));
                            result = false;
                            break check;
                        }
                    }
                    final String v2 = RemoteConfigValues.readValue(values.fallbackSettings, adUnitId);
                    // The fallback allows only when it matches the allowed pattern; a missing
                    // fallback blocks.
                    if (v2 != null) {
                        if (!allowedPattern.matcher(v2).matches()) {
                            blockedPattern.matcher(v2).matches();
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                needsLoad = result;
            }
        }
        return needsLoad;
    }
}
