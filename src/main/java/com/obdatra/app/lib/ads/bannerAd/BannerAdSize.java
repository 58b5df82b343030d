package com.obdatra.app.lib.ads.bannerAd;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

import promote.core.ConfigApplication;

public class BannerAdSize {

    public static final AdSize ADAPTIVE_FULL_WIDTH = createAdaptiveBannerAdSize();
    public static final AdSize INLINE_FULL_WIDTH = getInlineAdaptiveBannerAdSizeFW();
    public static final AdSize RECTANGLE = AdSize.MEDIUM_RECTANGLE;

    /**
     * Converts a width in px to dp for the banner ad size.
     *
     * @param width Width in px, or -1 for the full screen width
     * @return Width in dp
     */
    public static int getWidthDp(int width) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenWidthPx = (-1 == width) ? displayMetrics.widthPixels : width;
        return (int) (screenWidthPx / displayMetrics.density);
    }

    /**
     * Tạo inline adaptive banner ad size theo chiều rộng màn hình
     * */
    public static AdSize getInlineAdaptiveBannerAdSizeFW() {
        int width = getWidthDp(-1);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ConfigApplication.getContext(), width);
    }

    /**
     * Tạo anchored adaptive banner ad size theo chiều rộng màn hình
     * */
    public static AdSize createAdaptiveBannerAdSize() {
        int width = getWidthDp(-1);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ConfigApplication.getContext(), width);
    }
}
