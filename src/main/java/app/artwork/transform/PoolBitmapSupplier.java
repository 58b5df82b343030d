/*
 * Lets ArtworkExporter allocate ARGB_8888 bitmaps of the requested size from a Glide BitmapPool.
 * transform passes it when rendering jigsaw works past step 0.
 */
package app.artwork.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.util3.ArtworkExporter;

public final class PoolBitmapSupplier implements ArtworkExporter.BitmapAllocator {
    public final BitmapPool pool;

    public PoolBitmapSupplier(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final Bitmap createBitmap(int width, int height) {
        return pool.get(width, height, Bitmap.Config.ARGB_8888);
    }
}
