/*
 * Forwards a DRM type value to a playback metrics builder.
 */
package app.compat;

import android.media.metrics.PlaybackMetrics;

public final class DrmTypeHelper {
   public static void setDrmType(PlaybackMetrics.Builder playbackBuilder, int drmType) {
      playbackBuilder.setDrmType(drmType);
   }
}
