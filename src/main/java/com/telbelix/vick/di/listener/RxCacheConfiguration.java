package com.telbelix.vick.di.listener;

import android.content.Context;

import io.rx_cache2.internal.RxCache;

/**
 * Lets the app's configuration adjust the builder before ClientModule builds from it.
 */
public interface RxCacheConfiguration {
    void configRxCache(Context context, RxCache.Builder builder);
}
