/*
 * Wraps the banner AdView that BannerAdManager stores per LoadRecordStore. view stays mutable
 * because fetchAd puts a new AdView into an existing holder.
 */
package ads.banner;

import androidx.annotation.Nullable;

import app.ads3.AdViewProvider;

import com.google.android.gms.ads.AdView;

import format.StringFormat;

public final class BannerHolder implements AdViewProvider {
    public AdView view;

    public BannerHolder(AdView adView) {
        this.view = adView;
    }

    @Override
    public final void onAdReady() {
        System.currentTimeMillis();
    }

    /**
     * The argument is ignored; this only installs a PaidEventListener on the wrapped view when one
     * exists.
     */
    @Override
    public final void setFullScreenCallback(@Nullable StringFormat stringFormat) {
        AdView adView = this.view;
        if (adView != null) {
            adView.setOnPaidEventListener(new PaidEventListener());
        }
    }

    @Override
    public final AdView getAdView() {
        return this.view;
    }
}
