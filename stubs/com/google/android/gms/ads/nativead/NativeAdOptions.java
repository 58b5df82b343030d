// Stands in for play-services-ads (Google Mobile Ads): options of a native ad request (none are read here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
