/*
 * Forwards a network byte count to a playback metrics builder.
 */
package app.compat;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
   public static void setNetworkBytesRead(PlaybackMetrics.Builder playbackBuilder, long bytesRead) {
      playbackBuilder.setNetworkBytesRead(bytesRead);
   }
}
