/*
 * Receives a load outcome, either the wrapped ad or an error, which callers such as EnterAdManager
 * may pass as null.
 */
package com.obdatra.app.lib.ads.base;

public interface ILoadCallback<A> {
    void onAdLoaded(BaseAd<A> ad);
    void onAdFailedToLoad(BaseError error);
}
