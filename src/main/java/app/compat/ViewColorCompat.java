package app.compat;

import android.graphics.Color;
import android.graphics.ColorSpace;
import android.view.View;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers for reading a color component, setting autofill importance, formatting
 * timestamps, resetting an audio focus request on a video view and building an RGB color space.
 */
public final class ViewColorCompat {

    public static float getGreenComponent(Color color) {
        // Index 1 is green only in RGB color spaces.
        return color.getComponent(1);
    }

    public static void markAutofillImportant(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }

    public static DateTimeFormatter createTimestampFormatter() {
        // Year first, dash-separated, with a 24-hour time.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static void resetAudioFocusRequest(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, java.util.function.DoubleUnaryOperator transferParams, java.util.function.DoubleUnaryOperator eotf, float min, float max) {
        // The fourth argument fills the OETF slot and eotf is its inverse; primaries and
        // whitePoint are chromaticity arrays, and min and max bound each component.
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParams, eotf, min, max);
    }
}
