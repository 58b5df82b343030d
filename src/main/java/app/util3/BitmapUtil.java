/*
 * Decodes bitmaps from resources and files at a reduced size, crops or scales them to exact
 * targets, and offers helpers for image bounds, circle masks and near-white checks. Both sampled
 * decoders follow one path: a bounds-only decode fills outWidth and outHeight, computeSampleSize
 * turns them into inSampleSize, divideCeil estimates the decoded size so BitmapPoolHelper can
 * offer a reusable inBitmap, and the real decode goes to centerCrop. centerCrop always, and
 * scaleBitmap when releaseInput is set, hand their input back to the pool, so callers must not use
 * it afterwards.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Pair;

import app.data.DataFiles;
import app.resources.PremiumUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtil {
    /**
     * Shared by every draw in centerCrop and scaleBitmap; flags 7 combine Paint's anti-alias (1),
     * bitmap filtering (2) and dither (4) bits, so scaled output is smoothed.
     */
    public static final Paint paint = new Paint(7);

    // Picks a sample size within the pixel budget (maxNumOfPixels) and minimum side length (minSideLength), rounded to a power of two up to 8, else to a multiple of 8.
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double sourceWidth = (double) options.outWidth;
        double sourceHeight = (double) options.outHeight;
        int lowerBound;
        // -1 means no pixel budget; otherwise lowerBound is the smallest divisor, rounded up, that
        // brings width times height within maxNumOfPixels.
        if (maxNumOfPixels == -1) {
            lowerBound = 1;
        } else {
            lowerBound = (int) Math.ceil(Math.sqrt((sourceWidth * sourceHeight) / ((double) maxNumOfPixels)));
        }
        int upperBound;
        // -1 means no side limit and the cap becomes 128; otherwise upperBound is the largest
        // divisor that keeps both sides at least minSideLength.
        if (minSideLength == -1) {
            upperBound = 128;
        } else {
            double minSide = (double) minSideLength;
            upperBound = (int) Math.min(Math.floor(sourceWidth / minSide), Math.floor(sourceHeight / minSide));
        }
        // Example: a 4000x3000 source with minSideLength = 300 and maxNumOfPixels = 120000 gives lowerBound 10 and
        // upperBound min(13, 10) = 10. So 10 is used, then rounded up to 16. If upperBound falls
        // below lowerBound, lowerBound is kept.
        int initialSize = lowerBound;
        if (upperBound >= lowerBound) {
            // With neither limit the result is 1; with only a pixel budget, lowerBound stands
            // because 128 is only a cap; with a side limit, its largest allowed divisor is used.
            if (maxNumOfPixels == -1 && minSideLength == -1) {
                initialSize = 1;
            } else if (minSideLength != -1) {
                initialSize = upperBound;
            }
        }
        // Small sizes round up to a power of two: 3 gives 4, 5 gives 8, and 0 or 1 give 1.
        if (initialSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        // Larger sizes round up to a multiple of 8: 9 and 16 give 16, 17 gives 24.
        return (initialSize + 7) / 8 * 8;
    }

    /** Decodes resource res at its own pixel size, without density scaling. */
    public static Bitmap decodeResourceUnscaled(int res) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(PremiumUtils.application.getResources(), res, options);
    }

    /**
     * Decodes resource resId and center-crops it to exactly targetWidth by targetHeight. Returns null for non-positive
     * arguments or when out of memory.
     */
    public static Bitmap decodeSampledResource(int resId, int targetWidth, int targetHeight) {
        if (resId <= 0 || targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(PremiumUtils.application.getResources(), resId, options);
        // Example: a 1000x800 resource with a 200x200 target gives lowerBound ceil(sqrt(800000 /
        // 40000)) = 5 and upperBound min(5, 4) = 4, so 5 is kept and rounded to 8.
        options.inSampleSize = computeSampleSize(options, Math.min(targetWidth, targetHeight), targetWidth * targetHeight);
        options.inJustDecodeBounds = false;
        options.inInputShareable = true;
        options.inPurgeable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The expected decoded size, 125x100 in the example above, and the config let
        // BitmapPoolHelper set a pooled bitmap as inBitmap.
        BitmapPoolHelper.setInBitmapFromPool(options, divideCeil(options.outWidth, options.inSampleSize), divideCeil(options.outHeight, options.inSampleSize), options.inPreferredConfig);
        try {
            return centerCrop(BitmapFactory.decodeResource(PremiumUtils.application.getResources(), resId, options), targetWidth, targetHeight);
        } catch (IllegalArgumentException unused) {
            Bitmap bitmap = options.inBitmap;
            if (bitmap != null) {
                BitmapPoolHelper.releaseBitmap(bitmap);
                options.inBitmap = null;
            }
            return centerCrop(BitmapFactory.decodeResource(PremiumUtils.application.getResources(), resId, options), targetWidth, targetHeight);
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only the image bounds, falling back to the path from DataFiles.remapLocalPrefix when
     * the first file is missing; if neither exists or reading fails, the pair holds the Options'
     * unchanged out fields.
     */
    public static Pair<Integer, Integer> getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream fileInputStream = null;
        try {
            File file = new File(path);
            File file2 = new File(DataFiles.remapLocalPrefix(path));
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                BitmapFactory.decodeStream(fileInputStream, null, options);
            } else if (file2.exists()) {
                fileInputStream = new FileInputStream(file2);
                BitmapFactory.decodeStream(fileInputStream, null, options);
            }
        } catch (IOException e4) {
            e4.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
        return new Pair<>(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /**
     * The circle's diameter is the shorter side and the CLAMP shader is anchored at the origin, so
     * a non-square input shows its top-left square; a 101-pixel side gives radius 50.
     */
    public static Bitmap toCircle(Bitmap bitmap) {
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        paint2.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = (float) (min >> 1);
        canvas.drawCircle(radius, radius, radius, paint2);
        return createBitmap;
    }

    /**
     * Same sample, pool-retry and crop path as decodeSampledResource, reading from a file; a
     * missing file returns null before decoding.
     */
    public static Bitmap decodeSampledFile(File file, int targetWidth, int targetHeight) {
        if (!file.exists() || targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = computeSampleSize(options, Math.min(targetWidth, targetHeight), targetWidth * targetHeight);
        options.inJustDecodeBounds = false;
        options.inInputShareable = true;
        options.inPurgeable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapPoolHelper.setInBitmapFromPool(options, divideCeil(options.outWidth, options.inSampleSize), divideCeil(options.outHeight, options.inSampleSize), options.inPreferredConfig);
        try {
            return centerCrop(BitmapFactory.decodeFile(file.getPath(), options), targetWidth, targetHeight);
        } catch (IllegalArgumentException unused) {
            Bitmap bitmap = options.inBitmap;
            if (bitmap != null) {
                BitmapPoolHelper.releaseBitmap(bitmap);
                options.inBitmap = null;
            }
            return centerCrop(BitmapFactory.decodeFile(file.getPath(), options), targetWidth, targetHeight);
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Ceiling division clamped to at least 1: 1000 / 8 gives 125, 1001 / 8 gives 126. A
     * non-positive dividend returns 1 and a non-positive divisor counts as 1.
     */
    public static int divideCeil(int dividend, int divisor) {
        if (dividend <= 0) {
            return 1;
        }
        if (divisor <= 0) {
            divisor = 1;
        }
        return Math.max(1, (int) Math.ceil(((double) dividend) / ((double) divisor)));
    }

    /**
     * Decodes at the stored pixel size exactly as decodeResourceUnscaled does.
     */
    public static Bitmap resizeUnscaledResource(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(PremiumUtils.application.getResources(), resId, options);
    }

    /**
     * Scales uniformly so the image covers the whole target and centres it, letting overflow fall
     * off the canvas; an input already at target size is returned without release.
     */
    public static Bitmap centerCrop(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap bitmap2 = bitmap;
        if (bitmap2 == null) {
            return null;
        }
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap2;
        }
        // The larger ratio makes both sides cover. Example: 125x100 to 200x200 gives max(1.6, 2.0)
        // = 2, a 250x200 area and left = -25, trimming 25 pixels each side.
        float max = Math.max(((float) targetWidth) / ((float) bitmap.getWidth()), ((float) targetHeight) / ((float) bitmap.getHeight()));
        float width = ((float) bitmap.getWidth()) * max;
        float height = ((float) bitmap.getHeight()) * max;
        float left = (((float) targetWidth) - width) / 2.0f;
        float top = (((float) targetHeight) - height) / 2.0f;
        Bitmap obtainBitmap = BitmapPoolHelper.obtainBitmap(targetWidth, targetHeight, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(obtainBitmap);
        canvas.drawBitmap(bitmap2, null, new RectF(left, top, left + width, top + height), paint);
        canvas.setBitmap(null);
        // The input goes back to the pool here.
        BitmapPoolHelper.releaseBitmap(bitmap2);
        return obtainBitmap;
    }

    /**
     * Stops at the first pixel that is neither transparent (0), opaque white (-1) nor red, green
     * and blue all at 250 or more, ignoring alpha; null counts as not white.
     */
    public static boolean isWhiteBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel != 0 && pixel != -1 && (Color.red(pixel) < 250 || Color.green(pixel) < 250 || Color.blue(pixel) < 250)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        return scaleBitmap(bitmap, newWidth, newHeight, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight, boolean releaseInput) {
        if (bitmap == null) {
            return null;
        }
        // Sizes are rounded and clamped to at least 1: 0.4 gives 1, 99.5 gives 100; the aspect
        // ratio is not kept.
        int max = Math.max(1, Math.round(newWidth));
        int max2 = Math.max(1, Math.round(newHeight));
        Bitmap obtainBitmap = BitmapPoolHelper.obtainBitmap(max, max2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(obtainBitmap);
        canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, (float) max, (float) max2), paint);
        canvas.setBitmap((Bitmap) null);
        // The input is released only when releaseInput is set, and resizeBitmap always sets it.
        if (releaseInput) {
            BitmapPoolHelper.releaseBitmap(bitmap);
        }
        return obtainBitmap;
    }
}
