package com.obdatra.app.lib.ads.listener;

/** Given to a preload request. */
public interface OnPreloadAdsCallback {
}
