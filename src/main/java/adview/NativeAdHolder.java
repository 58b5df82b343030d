package adview;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.NativeAd2;

/**
 * One native ad and the ad view it is shown in. A list cell hands over its icon, media, headline,
 * call-to-action and ad-choices views; bindWrapper then shows the ad view for the loaded ad, or
 * hides it while nothing is loaded.
 */
public final class NativeAdHolder {
    public NativeAdView adView;
    public NativeAd nativeAd;
    public NativeAd2 wrapper;
    public boolean isLoaded;
    public View iconView;
    public View mediaView;
    public View headlineView;
    public View callToActionView;
    public View adChoicesView;

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setMediaView(View view) {
        this.mediaView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setAdChoicesView(View view) {
        this.adChoicesView = view;
    }

    public void bindWrapper(NativeAd2 wrapper) {
        this.wrapper = wrapper;
        if (adView != null) {
            adView.setVisibility(isLoaded && nativeAd != null ? View.VISIBLE : View.GONE);
        }
    }
}
