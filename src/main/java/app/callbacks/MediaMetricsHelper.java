/*
 * Static one-line wrappers over an Android display call and two media-metrics builder calls. They
 * pass their arguments through unchanged.
 */
package app.callbacks;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.Display;
import android.view.RoundedCorner;

public final class MediaMetricsHelper {

/**
 * position is one of the Display rounded-corner position constants. The platform returns null when
 * that corner has no rounding.
 */
public static RoundedCorner getRoundedCorner(int position, Display display) {
    return display.getRoundedCorner(position);
}

public static void setMediaDuration(PlaybackMetrics.Builder b, long duration) {
    b.setMediaDurationMillis(duration);
}

public static void setSampleMimeType(TrackChangeEvent.Builder b, String mimeType) {
    b.setSampleMimeType(mimeType);
}

}
