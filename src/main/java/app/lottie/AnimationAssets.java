/*
 * Holds the assets and caches used to load animation images and fonts for a drawable that lives in
 * a View.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import holder.ValueHolder;

import utils.LogUtils;

import java.util.HashMap;

public final class AnimationAssets {
    public final AssetManager assets;
    public final ValueHolder<String> imageCache;
    public final HashMap fontCache;
    public final HashMap imageBitmaps;
    public String imageFolder;

    public AnimationAssets(Drawable.Callback callback) {
        this.imageCache = new ValueHolder<>();
        this.fontCache = new HashMap();
        this.imageBitmaps = new HashMap();
        this.imageFolder = "";
        // Only a View callback can supply a Context, so any other callback logs once and leaves
        // assets null.
        if (!(callback instanceof View)) {
            LogUtils.logOnce("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }
}
