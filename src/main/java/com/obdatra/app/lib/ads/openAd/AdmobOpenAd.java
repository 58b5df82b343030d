package com.obdatra.app.lib.ads.openAd;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdatra.app.lib.ads.base.BaseAd;

public class AdmobOpenAd extends BaseAd<AppOpenAd> {
    public AdmobOpenAd(AppOpenAd ad) {
        super(ad);
    }
}
