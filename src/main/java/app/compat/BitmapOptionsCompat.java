package app.compat;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers for a dotted date formatter, a job storage constraint and clearing the preferred
 * bitmap color space.
 */
public final class BitmapOptionsCompat {
    public static DateTimeFormatter createDotDateFormatter() {
        // Day first, dot-separated, with a 24-hour time.
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null removes the preference so the decoder picks the color space itself.
        options.inPreferredColorSpace = null;
    }
}
