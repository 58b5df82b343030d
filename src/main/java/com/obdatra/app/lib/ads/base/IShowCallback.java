/*
 * Show-time callback for fullscreen ads in which only nextActionAfterClosedOrFailed must be
 * implemented, telling whether the ad was shown; every other event defaults to doing nothing.
 */
package com.obdatra.app.lib.ads.base;

import androidx.annotation.NonNull;

public interface IShowCallback<A> {
    void nextActionAfterClosedOrFailed(boolean adIsShowed);
    default void beforeShowIfLoaded(@NonNull BaseAd<A> ad) {}
    default void onAdShowed(){}
    default void onAdFailedToShow(BaseError tError) {}
    default void onAdClicked(){}
    default void onAdImpression(){}
    default void onAdClosed(){}
}
