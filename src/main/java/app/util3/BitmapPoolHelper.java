package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.PremiumUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide BitmapPool 工具类
 * 职责: 封装 BitmapPool 的复用获取和释放逻辑
 */
public final class BitmapPoolHelper {

    /**
     * 配置 BitmapFactory.Options 的 inBitmap 复用
     * 从 Glide BitmapPool 尝试获取一个可复用的 Bitmap
     *
     * @param options 要配置的 BitmapFactory.Options
     * @param width 目标 Bitmap 宽度
     * @param height 目标 Bitmap 高度
     * @param config 像素格式配置
     */
    public static void setInBitmapFromPool(@Nullable BitmapFactory.Options options,
            int width, int height, @Nullable Bitmap.Config config) {
        // Non-positive sizes return without touching options, leaving inBitmap unset.
        if (width <= 0 || height <= 0) return;

        // BitmapFactory reuses inBitmap only when the result is mutable.
        options.inMutable = true;

        Bitmap.Config cfg = config != null ? config : Bitmap.Config.ARGB_8888;
        int safeW = Math.max(1, width);
        int safeH = Math.max(1, height);

        Bitmap reusable = null;
        try {
            BitmapPool pool = Glide.get(PremiumUtils.application).getBitmapPool();
            // Any failure, such as Glide not being set up, leaves decoding to allocate a new
            // bitmap.
            reusable = pool.getDirty(safeW, safeH, cfg);
        } catch (Throwable ignored) {
        }

        if (reusable != null) {
            options.inBitmap = reusable;
        }
    }

    /**
     * 从 Glide BitmapPool 获取一个可用的 Bitmap
     * 如果 Pool 中没有可复用的，则创建新的
     *
     * @param width 目标宽度
     * @param height 目标高度
     * @param config 像素格式配置
     * @return 可用的 Bitmap，永不返回 null
     */
    @NonNull
    public static Bitmap obtainBitmap(int width, int height, @Nullable Bitmap.Config config) {
        // Sizes below 1 are raised to 1; e.g. 0 by 50 gives a 1 by 50 bitmap.
        Bitmap.Config cfg = config != null ? config : Bitmap.Config.ARGB_8888;
        int safeW = Math.max(1, width);
        int safeH = Math.max(1, height);

        try {
            BitmapPool pool = Glide.get(PremiumUtils.application).getBitmapPool();
            Bitmap bitmap = pool.getDirty(safeW, safeH, cfg);
            // Pooled bitmaps keep their old pixels, so they are cleared to transparent before use.
            bitmap.eraseColor(0);
            return bitmap;
        } catch (Throwable e) {
            return Bitmap.createBitmap(safeW, safeH, cfg);
        }
    }

    /**
     * 释放 Bitmap 回 Glide BitmapPool
     * 带有安全检查：已回收或硬件位图不放回
     *
     * @param bitmap 要释放的 Bitmap，允许为 null
     */
    public static void releaseBitmap(@Nullable Bitmap bitmap) {
        // After this call the caller must not use the bitmap: it is either recycled or back in the
        // pool for another user.
        if (bitmap == null || bitmap.isRecycled()) return;

        // Only mutable bitmaps go back to the pool. Config.HARDWARE exists only from Android O
        // onward, hence the version check.
        boolean shouldReturn = bitmap.isMutable()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || bitmap.getConfig() != Bitmap.Config.HARDWARE);

        if (shouldReturn) {
            try {
                BitmapPool pool = Glide.get(PremiumUtils.application).getBitmapPool();
                pool.put(bitmap);
            } catch (Throwable e) {
                bitmap.recycle();
            }
        } else {
            bitmap.recycle();
        }
    }
}
