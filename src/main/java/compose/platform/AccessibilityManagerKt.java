/*
 * Fills in default arguments for calculateRecommendedTimeoutMillis and then calls it on the given
 * manager.
 */
package compose.platform;

import androidx.compose.ui.platform.AccessibilityManager;

public final class AccessibilityManagerKt {
   public static long calculateRecommendedTimeoutMillisWithDefaults(AccessibilityManager manager, long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls, int defaultsMask, Object superCall) {
      // A non-null superCall is rejected with an exception instead of a result.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateRecommendedTimeoutMillis");
      } else {
         // Bits 2, 4 and 8 of defaultsMask mark containsIcons, containsText and containsControls
         // as omitted, each becoming false; a mask of 6, for example, forces icons and text to
         // false and keeps containsControls.
         if ((defaultsMask & 2) != 0) {
            containsIcons = false;
         }

         if ((defaultsMask & 4) != 0) {
            containsText = false;
         }

         if ((defaultsMask & 8) != 0) {
            containsControls = false;
         }

         return manager.calculateRecommendedTimeoutMillis(originalTimeoutMillis, containsIcons, containsText, containsControls);
      }
   }
}
