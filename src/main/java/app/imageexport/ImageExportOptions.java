/*
 * Mutable settings for writing an image: size, Bitmap compress format, quality, target directory
 * and file name.
 */
package app.imageexport;

import android.graphics.Bitmap;

public final class ImageExportOptions {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String directory;
    public String fileName;
}
