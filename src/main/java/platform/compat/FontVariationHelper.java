/*
 * Applies font variation settings to a paint and seeks a media player using seek mode 3.
 */
package platform.compat;

import android.graphics.Paint;
import android.media.MediaPlayer;

public final class FontVariationHelper {
    public static void setFontVariationSettings(Paint paint, String settings) {
        // Settings use the CSS font-variation-settings syntax, such as 'wght' 700; the boolean
        // result is dropped.
        paint.setFontVariationSettings(settings);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long timeUs) {
        // MediaPlayer.seekTo(long, int) reads its first argument as milliseconds.
        mediaPlayer.seekTo(timeUs, 3);
    }
}
