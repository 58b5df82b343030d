package com.obdatra.app.lib.ads.nativeAd;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.base.BaseAd;

public class AdmobNativeAd extends BaseAd<NativeAd> {
    public AdmobNativeAd(NativeAd ad) {
        super(ad);
    }
}
