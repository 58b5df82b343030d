package interstitial;

import ads.AdConfigChecker;
import ads.LoadRecordStore;

/**
 * The interstitial part of the built ad config: the record store of its ad unit. A loaded ad
 * counts for 50 minutes.
 */
public final class InterstitialConfig extends AdConfigChecker {
    public LoadRecordStore store;

    @Override
    public long getCacheDuration() {
        // 3,000,000 ms is 50 minutes.
        return 3000000L;
    }
}
