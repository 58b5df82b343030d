/*
 * Static helpers for artwork bitmaps. Three Glide loaders show an artwork from its saved copy in
 * internal storage if there is one, otherwise from its file path through JigsawBitmapTransform;
 * loadArtwork can also fall back to a UserTextHolder model. The name of the saved copy comes from
 * DataBaseManager, and FileUtils.hasFileContent decides whether it is used, so a saved copy always
 * wins over the original path. The other helpers encode, decode, save and delete bitmaps, read and
 * count pixels, convert colours to grey, convert dp and check transparent edges. Load, decode and
 * write errors are printed and swallowed rather than thrown.
 */
package app.artwork.transform;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.dao.data.DataBaseManager;

import app.data.DataFiles;
import app.glide2.GlideRequests;
import app.util3.BitmapPoolHelper;
import app.util3.DebugLog;
import app.util3.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    /**
     * Returns true only when the saved copy is chosen; the file-path branch, the holder branch and
     * any exception return false. Glide finishes later, so the result tells which source was
     * chosen, not whether loading worked. The loading view is hidden only in onResourceReady, so
     * it stays visible after a failure.
     */
    public static Boolean loadArtwork(String path, ImageView imageView, @Nullable View loadingView) {
        try {
            Context context = imageView.getContext();
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            RequestListener<Drawable> requestListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    if (e != null) e.printStackTrace();
                    // Returning false lets Glide pass the failure on to the view target as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    // Returning false lets Glide still put the drawable into the image view.
                    return false;
                }
            };

            String savedName = DataBaseManager.getInstance().getSavedArtworkName(path);
            // The saved copy is used only when the database knows the artwork and the named file
            // has content. It is rewritten under the same name, so it is read past the memory cache.
            if (DataBaseManager.getInstance().isArtworkExist(path) && FileUtils.hasFileContent(context, savedName)) {
                ((GlideRequests) Glide.with(context)).load(context.getFilesDir().getAbsolutePath() + "/" + savedName)
                        .dontAnimate()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .addListener(requestListener)
                        .into(imageView);
                return true;
            } else if (new File(path).exists()) {
                ((GlideRequests) Glide.with(context)).load(path)
                        .centerCrop()
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(Target.SIZE_ORIGINAL)
                        .transform(new JigsawBitmapTransform(path, false))
                        .addListener(requestListener)
                        .into(imageView);
            } else {
                // With no saved copy and no local file, the path is wrapped in a UserTextHolder.
                // The load then goes through the model loader registered for that type, such as
                // ArtworkModelLoader, which keys it on this text. It runs at low priority, and the
                // transform gets the flag true.
                UserTextHolder holder = new UserTextHolder();
                holder.text = path;
                ((GlideRequests) Glide.with(context)).load(holder)
                        .centerCrop()
                        .priority(Priority.LOW)
                        .override(Target.SIZE_ORIGINAL)
                        .transform(new JigsawBitmapTransform(path, true))
                        .addListener(requestListener)
                        .into(imageView);
            }
            // The local-file branch ends here: original size, no disk cache, transform flag false.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

     /**
      * Unlike loadArtwork, this checks only that the saved file has content, without asking the
      * database whether the artwork exists, and it has no holder fallback. If neither the saved
      * copy nor the path exists, nothing loads and the views stay as set below: loading shown,
      * image invisible.
      */
     public static boolean loadArtworkIntoView(String path, ImageView imageView, @Nullable View loadingView) {
        try {
            Context context = imageView.getContext();
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE, so the image keeps its place in the layout while it
            // loads.
            imageView.setVisibility(View.INVISIBLE);

            // The no-argument CustomTarget requests the original size, so the bitmap is not scaled
            // to the view.
            CustomTarget

                    <Bitmap> customTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                    // After setImageBitmap the drawable wraps this bitmap; turning off filtering
                    // keeps scaled pixels hard-edged.
                    imageView.getDrawable().setFilterBitmap(false);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            };

            String savedName = DataBaseManager.getInstance().getSavedArtworkName(path);
            if (FileUtils.hasFileContent(context, savedName)) {
                ((GlideRequests) Glide.with(context)).asBitmap().load(context.getFilesDir().getAbsolutePath() + "/" + savedName)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(customTarget);
                return true;
            } else if (new File(path).exists()) {
                ((GlideRequests) Glide.with(context)).asBitmap().load(path)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(Target.SIZE_ORIGINAL)
                        .transform(new JigsawBitmapTransform(path, false))
                        .into(customTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads one bitmap and sets the same instance on both views. Either view may be null in the
     * callback, but imageView1 also supplies the context: if it is null, the exception is caught
     * and false is returned. As in loadArtworkIntoView, only the saved copy returns true. The path
     * branch also centre-crops and leaves the disk cache strategy unset.
     */
    public static boolean loadArtworkIntoViews(String path, ImageView imageView1, ImageView imageView2) {
        try {
            Context context = imageView1.getContext();
            String savedName = DataBaseManager.getInstance().getSavedArtworkName(path);
            if (FileUtils.hasFileContent(context, savedName)) {
                ((GlideRequests) Glide.with(context)).asBitmap().load(context.getFilesDir().getAbsolutePath() + "/" + savedName)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (imageView1 != null) {
                                    imageView1.setImageBitmap(resource);
                                }
                                if (imageView2 != null) {
                                    imageView2.setImageBitmap(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                return true;
            } else if (new File(path).exists()) {
                ((GlideRequests) Glide.with(context)).asBitmap().load(path)
                        .centerCrop()
                        .override(Target.SIZE_ORIGINAL)
                        .transform(new JigsawBitmapTransform(path, false))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (imageView1 != null) {
                                    imageView1.setImageBitmap(resource);
                                }
                                if (imageView2 != null) {
                                    imageView2.setImageBitmap(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compresses to PNG, which is lossless and ignores the quality of 100, then Base64-encodes the
     * bytes on one line with no wrapping. A null bitmap or an IOException gives null.
     */
    public static String encodeBitmapToBase64(Bitmap paramBitmap) {
        ByteArrayOutputStream bos = null;
        String base64String = null;
        if (paramBitmap != null) {
            try {
                //compress
                bos = new ByteArrayOutputStream();
                paramBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
                bos.close();

                byte[] bitmapBytes = bos.toByteArray();
                base64String = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing a ByteArrayOutputStream has no effect, so closing it again here after
                // the try is harmless.
                if (bos != null) {
                    try {
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return base64String;
    }

    // Weighted luminance of the color's RGB channels, in the range 0..255
    public static int luminance(int pixelColor) {
        int r = Color.red(pixelColor);
        int g = Color.green(pixelColor);
        int b = Color.blue(pixelColor);
        // The weights 77, 150 and 29 sum to 256, so the shift by 8 divides by 256 and the added
        // 128 rounds to nearest. For example, pure red 255 gives (19635 + 128) >> 8 = 77.
        return (77 * r + 150 * g + 29 * b + 128) >> 8;
    }

    /**
     * Becomes white: 0 (transparent black), any colour whose three channels are all 250 or above
     * (whatever its alpha), and any colour with alpha under 20. Every other colour becomes an
     * opaque grey of its luminance. For example, 0xFF808080 gives (256 × 128 + 128) >> 8 = 128, so
     * opaque grey 128.
     */
    public static int toGrayscale(int color) {
        if (color != 0
                && (Color.red(color) < 250
                || Color.green(color) < 250
                || Color.blue(color) < 250)){
            if (Color.alpha(color) < 20) {
                return Color.WHITE;
            }
            final int y = luminance(color);
            return Color.argb(255, y, y, y);
        }
        return Color.WHITE;
    }

    /**
     * Decodes at full size (sample size 1) as ARGB_8888, first trying the fallback location if the
     * path is missing. Returns null when neither file exists or when decoding fails.
     */
    public static Bitmap decodeSampledBitmap(String localPath) {
        File file = new File(localPath);
        if (!file.exists()) {
            // fall back to the alternative location of the file
            file = new File(DataFiles.getFallbackPath(localPath));
            if (!file.exists()) {
                file = null;
            }
        }
        if (file == null) {
            return null;
        }

        BitmapFactory.Options optionsLW = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight and allocates no pixels; the sizes let the
        // pool offer a bitmap to reuse.
        optionsLW.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), optionsLW);

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        options.inPreferredConfig = config;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;

        BitmapPoolHelper.setInBitmapFromPool(options, optionsLW.outWidth, optionsLW.outHeight, config);
        try {
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (IllegalArgumentException e) {
            // the pooled bitmap could not be reused: release it and decode again without it
            if (options.inBitmap != null) {
                BitmapPoolHelper.releaseBitmap(options.inBitmap);
                options.inBitmap = null;
            }
            try {
                return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } catch (Throwable throwable) {
            // Any other failure, including errors such as OutOfMemoryError since Throwable is
            // caught, is printed and the method returns null.
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the bitmap to filePath as PNG, replacing an existing file. IOExceptions are printed
     * and not reported to the caller.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filePath) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The earlier flush has already passed the PNG bytes to the file stream, so
                // closing that stream before the buffered one loses nothing.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the PNG in the app's private files directory, the same directory the loaders read
     * saved copies from. filePath must be a bare name: openFileOutput throws
     * IllegalArgumentException for a name with a path separator, and only IOException is caught.
     * The old file is deleted first, and its result is ignored.
     */
    public static void saveBitmapToInternalStorage(BaseApplication mContext, String filePath, Bitmap bitmap) {
        File file = new File(mContext.getFilesDir().getAbsolutePath() + "/" + filePath);
        file.delete();
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = mContext.openFileOutput(filePath, Context.MODE_PRIVATE);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes only when FileUtils.hasFileContent returns true, then logs the outcome under the
     * "dev" tag. Afterwards the loaders fall back to the original path.
     */
    public static void deleteInternalFile(Context context, String name) {
        if (FileUtils.hasFileContent(context, name)) {
            boolean isSuccess =  new File(context.getFilesDir().getAbsolutePath() + "/" + name).delete();
            DebugLog.logWithTag("dev", "deleteFile path = " + name + " isSuccess = " + isSuccess);
        }
    }

    /**
     * Pixels come row by row as ARGB ints; a stride equal to the width keeps rows packed. For a
     * 3×2 bitmap there are 6 entries, and pixel (x, y) sits at index y × 3 + x.
     */
    public static int[] getBitmapPixels(Bitmap bitmap){
        int[] mIntArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        //copy pixel data from the Bitmap into the array
        bitmap.getPixels(mIntArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return mIntArray;
    }

    /** Glide's requests for the given context (pictures and animated GIFs into views). */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /** Glide's requests tied to the fragment's life. */
    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    /** The pixel count of each colour of the bitmap, keyed by colour. */
    public static SparseIntArray countColors(Bitmap bitmap) {
        SparseIntArray counts = new SparseIntArray();
        for (int color : getBitmapPixels(bitmap)) {
            // get returns 0 for a colour not yet seen, so its first pixel stores 1.
            counts.put(color, counts.get(color) + 1);
        }
        return counts;
    }

    /**
     * Rounds to nearest. For example, 10 dp at density 2.75 gives 27.5, which becomes 28.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** True when the picture (width x height cells) is drawn up to its edge: a cell of its border is not transparent. */
    public static boolean needsPadding(Bitmap source, int width, int height) {
        // Checks the top and bottom rows, then the left and right columns; corners are read twice.
        // Both sizes must be between 1 and the bitmap's size, or getPixel throws. Only a width and
        // height of both 0 skip every read and return false.
        for (int x = 0; x < width; x++) {
            if (Color.alpha(source.getPixel(x, 0)) != 0 || Color.alpha(source.getPixel(x, height - 1)) != 0) {
                return true;
            }
        }
        for (int y = 0; y < height; y++) {
            if (Color.alpha(source.getPixel(0, y)) != 0 || Color.alpha(source.getPixel(width - 1, y)) != 0) {
                return true;
            }
        }
        return false;
    }
}
