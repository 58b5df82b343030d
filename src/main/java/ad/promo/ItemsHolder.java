/*
 * Wraps a list of NativeAdInfo items as one ad show callback object; the list is held by reference
 * as passed in, and onAdReady does no work with the items.
 */
package ad.promo;

import ads.AdShowCallback;

import format.StringFormat;

import java.util.List;

public final class ItemsHolder implements AdShowCallback {
    public final List<NativeAdInfo> items;

    public ItemsHolder(List<NativeAdInfo> items) {
        this.items = items;
    }

    @Override
    public final void onAdReady() {
        System.currentTimeMillis();
    }

    @Override
    public final void setFullScreenCallback(StringFormat stringFormat) {
        throw null;
    }
}
