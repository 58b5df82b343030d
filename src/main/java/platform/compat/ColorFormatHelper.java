/*
 * Holds a color component reader, a timestamp formatter factory, a no-op and an audio focus setter
 * for a video player.
 */
package platform.compat;

import android.graphics.Color;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.time.format.DateTimeFormatter;

public final class ColorFormatHelper {
    public static float getColorComponentRed(Color color) {
        return color.getComponent(0);
    }

    public static DateTimeFormatter newTimestampFormatter() {
        // HH gives a 24-hour clock and SSS gives three-digit milliseconds.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static void noOp() {
        // Intentionally empty.
    }

    public static void setAudioFocusGainTransient(VideoPlayerView player) {
        player.setAudioFocusRequest(2);
    }
}
