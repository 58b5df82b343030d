package adview;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import nativead.NativeAdHolder;

/**
 * Binds one native ad into its container. A row hands over its icon, headline, body,
 * call-to-action and media views; bindAd then shows the container for a bound ad, or hides it
 * while there is none.
 */
public final class NativeAdViewBinder {
    public ViewGroup adContainer;
    public NativeAd nativeAd;
    public NativeAdHolder adHolder;
    public boolean bound;
    public View iconView;
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View mediaView;

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setMediaView(View view) {
        this.mediaView = view;
    }

    public void bindAd(NativeAdHolder holder) {
        this.adHolder = holder;
        if (adContainer != null) {
            adContainer.setVisibility(bound && nativeAd != null ? View.VISIBLE : View.GONE);
        }
    }
}
