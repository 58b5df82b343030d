/*
 * Glide transformation that makes a grayscale copy of a bitmap at the source's own size and
 * ignores the requested output size. It draws into a bitmap borrowed from Glide's shared pool.
 */
package app.artwork.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class GrayscaleBitmapTransform implements Transformation<Bitmap> {

    /**
     * Disk cache key bytes. They are the same for every instance, so all results of this
     * transformation share one key.
     */
    public static final byte[] CACHE_KEY =
            ("com.no.color" + ".achieve").getBytes(Key.CHARSET);

    public final BitmapPool pool;

    public GrayscaleBitmapTransform(@NonNull Context context) {
        pool = Glide.get(context).getBitmapPool();
    }

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // getConfig can return null. The pool is then asked for ARGB_8888.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0); // 关键参数：0=完全灰度
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // 绘制处理后的Bitmap
        canvas.drawBitmap(source, 0, 0, paint);
        // Wrapping the bitmap with the pool lets Glide hand it back to the pool when the resource
        // is released.
        return BitmapResource.obtain(bitmap, pool);
    }
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
    }
}
