/*
 * Small wrappers that create an empty PlaybackMetrics builder and set the width on a track-change
 * event builder.
 */
package compose.platform;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlaybackMetricsKt {
   public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
      return new PlaybackMetrics.Builder();
   }

   public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }
}
