/*
 * Marker type that narrows ILoadCallback to fullscreen ad loads and adds no methods.
 */
package com.obdatra.app.lib.ads.base;

public interface IFullScreenAdLoadCallback<A> extends ILoadCallback<A> {
}
