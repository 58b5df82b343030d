package app.nativead;

import ads.AdPool;

/**
 * The native part of the ad config: its ad units, and whether a new ad loads by itself. A loaded ad
 * counts for 50 minutes.
 */
public final class NativeAdRequest extends AdPool<NativeAdSource> {
    public boolean autoLoad;

    @Override
    public long getCacheDuration() {
        // 3,000,000 ms is 50 minutes.
        return 3000000L;
    }

    public void addSource(NativeAdSource source) {
        items.add(source);
    }

    public void enableAutoLoad() {
        autoLoad = true;
    }
}
