/*
 * Builds a digits-only date formatter and clears the decoded color space field on bitmap options.
 */
package app.compat;

import android.graphics.BitmapFactory;

import java.time.format.DateTimeFormatter;

public final class BitmapColorSpaceCompat {
    public static DateTimeFormatter createCompactDateFormatter() {
        // Eight digits: year, month, day, with no separators and no time.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
