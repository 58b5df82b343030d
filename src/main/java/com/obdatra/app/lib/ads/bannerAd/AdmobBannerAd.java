/*
 * Wraps an AdMob AdView in BaseAd, which adds a loaded timestamp.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdView;
import com.obdatra.app.lib.ads.base.BaseAd;

public class AdmobBannerAd extends BaseAd<AdView> {

    public AdmobBannerAd(AdView ad) {
        super(ad);
    }
}
