package com.obdatra.app.lib.ads.openAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.base.IFullScreenAdShowCallback;

/**
 * 当 AppOpenAd Show 时回调
 */
public abstract class OnAppOpenAdShowCallback implements IFullScreenAdShowCallback<AppOpenAd> {
}
