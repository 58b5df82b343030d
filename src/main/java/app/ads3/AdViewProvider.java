/*
 * Ad show callback that also exposes a Google Mobile Ads AdView.
 */
package app.ads3;

import com.google.android.gms.ads.AdView;

import ads.AdShowCallback;

public interface AdViewProvider extends AdShowCallback {
    public AdView getAdView();
}
