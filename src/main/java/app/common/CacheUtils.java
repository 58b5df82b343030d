package app.common;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * The app's cache folder.
 */
public final class CacheUtils {
    /** Deletes the named file or folder (with its contents) from the cache folder. */
    public static void clearCache(Context context, String name) {
        if (context == null || name == null) {
            return;
        }
        FilesKt.deleteRecursively(new File(context.getCacheDir(), name));
    }
}
