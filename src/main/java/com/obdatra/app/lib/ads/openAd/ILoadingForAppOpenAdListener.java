/*
 * Lets the app supply its own loading screen and ad background for app open ads, each as a show
 * and dismiss pair.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;

/**
 * {@link AppOpenAdInitConfig#setLoadingForAppOpenAdListener(ILoadingForAppOpenAdListener)}
 */
public interface ILoadingForAppOpenAdListener {
    void showLoading(Activity context);

    void dismissLoading(Activity context);

    void showOpenAdBackground(Activity context);

    void dismissOpenAdBackground(Activity context);
}
