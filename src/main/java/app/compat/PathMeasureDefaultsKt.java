/*
 * Applies the default for the startWithMoveTo argument, then asks PathMeasure for the segment
 * between the two distances, written into destination.
 */
package app.compat;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class PathMeasureDefaultsKt {
   public static boolean getSegmentWithDefaults(PathMeasure pathMeasure, float startDistance, float stopDistance, Path destination, boolean startWithMoveTo, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
      } else {
         boolean moveTo;
         // Only bit 8 is checked; when it is set, the segment starts with a move-to whatever flag
         // was passed. A non-null superCall throws instead.
         if ((mask & 8) != 0) {
            moveTo = true;
         } else {
            moveTo = startWithMoveTo;
         }

         return pathMeasure.getSegment(startDistance, stopDistance, destination, moveTo);
      }
   }
}
