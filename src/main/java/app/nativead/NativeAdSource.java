package app.nativead;

import ads.AdItem;
import ads.LoadRecordStore;

/**
 * One native ad unit of a NativeAdRequest.
 */
public final class NativeAdSource extends AdItem<Object> {

    public NativeAdSource(LoadRecordStore store) {
        this.store2 = store;
        this.adUnitId = store.getAdUnitId();
    }
}
