// Stands in for Unity Ads: a banner size in dp.
package com.unity3d.services.banners;

import android.content.Context;

public final class UnityBannerSize {
    public static final Companion Companion = new Companion();

    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static final class Companion {
        /** The standard phone banner, 320 x 50 dp. */
        public UnityBannerSize getDynamicSize(Context context) {
            return new UnityBannerSize(320, 50);
        }
    }
}
