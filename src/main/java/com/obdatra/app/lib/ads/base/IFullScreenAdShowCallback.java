/*
 * Marker type that narrows IShowCallback to fullscreen ad shows and adds no methods.
 */
package com.obdatra.app.lib.ads.base;

public interface IFullScreenAdShowCallback<A> extends IShowCallback<A> {
}
