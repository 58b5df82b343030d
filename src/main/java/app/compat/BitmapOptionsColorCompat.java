/*
 * Sets the color space the bitmap decoder should prefer on the given decode options.
 */
package app.compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsColorCompat {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
