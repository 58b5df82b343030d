/*
 * Static one-line wrappers that set the playback type on a PlaybackMetrics builder and the codec
 * name on a TrackChangeEvent builder.
 */
package app.callbacks;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class TrackMetricsHelper {

public static void setPlaybackType(PlaybackMetrics.Builder b, int type) {
    b.setPlaybackType(type);
}

public static void setCodecName(TrackChangeEvent.Builder b, String codecName) {
    b.setCodecName(codecName);
}

}
