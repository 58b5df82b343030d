/*
 * Holds one loaded ad together with the time it loaded, in epoch milliseconds.
 */
package com.obdatra.app.lib.ads.base;

public class BaseAd<A> {

    public A ad;

    /**
     * Stays 0 until updateLoadedTimestamp or setLoadedTimestamp is called. Both return this so
     * calls can be chained.
     */
    public long loadedTimestamp = 0;

    public BaseAd<A> updateLoadedTimestamp() {
        loadedTimestamp = System.currentTimeMillis();
        return this;
    }

    public BaseAd(A ad) {
        this.ad = ad;
    }

    public A getAd() {
        return ad;
    }

    public BaseAd<A> setLoadedTimestamp(long loadedTimestamp) {
        this.loadedTimestamp = loadedTimestamp;
        return this;
    }
}
