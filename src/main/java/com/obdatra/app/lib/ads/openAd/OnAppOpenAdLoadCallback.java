package com.obdatra.app.lib.ads.openAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.base.IFullScreenAdLoadCallback;

/** Load result of an app open ad. */
public abstract class OnAppOpenAdLoadCallback implements IFullScreenAdLoadCallback<AppOpenAd> {
}
