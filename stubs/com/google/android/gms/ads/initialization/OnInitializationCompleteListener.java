// Stands in for play-services-ads (Google Mobile Ads): hears the SDK start-up finish.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
