/*
 * Tracks image assets for an animation by id, with a normalized folder path, an optional fetcher
 * and an optional application Context.
 */
package app.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

import v4.ImageAsset;
import v4.ImageFetcher;

public final class ImageAssetManager {
    public static final Object bitmapLock = new Object();
    public final String imageFolder;
    @Nullable
    public final Context appContext;
    @Nullable
    public ImageFetcher imageFetcher;
    public final HashMap imageAssets;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, ImageFetcher imageFetcher, HashMap imageAssets) {
        // Ensures a non-empty folder ends with a slash, e.g. "images" becomes "images/"; an empty
        // or null folder is kept as is.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            imageFolder = imageFolder + '/';
        }

        this.imageFolder = imageFolder;
        this.imageAssets = imageAssets;
        this.imageFetcher = imageFetcher;

        if (!(callback instanceof View)) {
            this.appContext = null;
        } else {
            // The application Context is kept rather than the View's own, and only a View callback
            // provides one; any other leaves appContext null.
            this.appContext = ((View) callback).getContext().getApplicationContext();
        }
    }

    public final void updateBitmap(@Nullable Bitmap bitmap, String id) {
        // The lock is static, so bitmap updates are serialized across every manager; an id missing
        // from imageAssets throws NullPointerException when the field is set.
        synchronized (bitmapLock) {
            ((ImageAsset) this.imageAssets.get(id)).bitmap = bitmap;
        }
    }
}
