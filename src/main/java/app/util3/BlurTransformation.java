/*
 * Glide transformation that downsamples the bitmap to a sixteenth of the requested size and blurs
 * it with RenderScript's intrinsic Gaussian blur. Each call first ensures the BlurInstanceHolder
 * singleton exists, then builds and destroys a full RenderScript context.
 */
package app.util3;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import app.resources.PremiumUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.telbelix.vick.base.BaseApplication;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        if (BlurInstanceHolder.instance == null) {
            // The second null test inside the lock keeps two threads from both creating the
            // holder.
            synchronized (BlurInstanceHolder.class) {
                if (BlurInstanceHolder.instance == null) {
                    BlurInstanceHolder.instance = new BlurInstanceHolder();
                }
            }
        }
        BaseApplication context = PremiumUtils.application;
        // Downscale by 16 before blurring to widen the effective blur radius
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, outWidth / 16, outHeight / 16, false);
        Bitmap output = Bitmap.createBitmap(scaled);
        RenderScript script = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        Allocation input = Allocation.createFromBitmap(script, scaled);
        Allocation result = Allocation.createFromBitmap(script, output);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25.0f);
        blur.setInput(input);
        blur.forEach(result);
        result.copyTo(output);
        // All RenderScript objects are destroyed each call, so none outlive the transform.
        input.destroy();
        result.destroy();
        blur.destroy();
        script.destroy();
        // The result keeps the reduced size, one sixteenth of the requested width and height,
        // rather than outWidth by outHeight.
        return output;
    }
}
