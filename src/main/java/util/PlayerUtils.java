/*
 * Player display helpers: a minutes:seconds duration string, showing or hiding system UI on a view
 * by SDK level, and a percentage of position over duration held within 0 to 100. The SDK level is
 * read once into a static field.
 */
package util;

import android.os.Build;
import android.view.View;

public final class PlayerUtils {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
    
    /**
     * Minutes are not wrapped at an hour, so 3725000 ms gives 62:05; zero or negative parts print
     * as 00.
     */
    public static String formatDuration(long durationMs) {
        StringBuilder builder = new StringBuilder();
        long minutes = durationMs / 60000;
        long totalMs = durationMs % 3600000;
        long seconds = (totalMs % 60000) / 1000;
        
        if (minutes >= 10) {
            builder.append(minutes);
        } else if (minutes > 0) {
            builder.append("0");
            builder.append(minutes);
        } else {
            builder.append("00");
        }
        
        builder.append(":");
        
        if (seconds >= 10) {
            builder.append(seconds);
        } else if (seconds > 0) {
            builder.append("0");
            builder.append(seconds);
        } else {
            builder.append("00");
        }
        return builder.toString();
    }
    
    // A true flag clears all flags so the system bars show again; false hides them.
    public static void setFullscreenMode(View view, boolean fullscreen) {
        // A null view is ignored.
        if (view == null) return;
        
        if (fullscreen) {
            view.setSystemUiVisibility(0);
        } else {
            int sdk = sdkVersion;
            if (sdk >= Build.VERSION_CODES.KITKAT) {
                view.setSystemUiVisibility(3846);
            } else if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setSystemUiVisibility(5);
            } else {
                view.setSystemUiVisibility(1);
            }
        }
    }
    
    /**
     * A duration of zero or less yields 0; otherwise the ratio is truncated toward zero and held
     * within 0 to 100, e.g. 2500 of 10000 gives 25 and 15000 of 10000 gives 100.
     */
    public static int toPercent(long position, long duration) {
        int percent = 0;
        if (duration > 0) {
            percent = (int) ((position * 1.0 / duration) * 100);
        }
        int maxPercent = 100;
        int minPercent = 0;
        int safePosition = Math.max(minPercent, percent);
        int result = Math.min(maxPercent, safePosition);
        return result;
    }
}
