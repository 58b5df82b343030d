/*
 * Banner load callbacks: the native/banner callback interface fixed to AdMob's AdView.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdView;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

public abstract class OnBannerAdsCallBack implements INativeBannerAdsCallBack<AdView> {
}
