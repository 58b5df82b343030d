/*
 * Supplies fixed view-configuration values that ignore the configuration passed in. These are a
 * touch slop of 16, a double-tap slop of 2, the largest float as the maximum fling velocity, and a
 * 48 by 48 dp minimum touch target. The short-named methods delegate to the get-prefixed ones.
 */
package compose.platform;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class ViewConfigurationKt {
   public static float getTouchSlop(ViewConfiguration configuration) {
      return 16.0F;
   }

   public static float getDoubleTapSlop(ViewConfiguration configuration) {
      return 2.0F;
   }

   public static float getMaxFlingVelocity(ViewConfiguration configuration) {
      return Float.MAX_VALUE;
   }

   public static long getMinimumTouchTargetSize(ViewConfiguration configuration) {
      float size = 48;
      // Packs the width and height, both 48 dp, into a single long DpSize value.
      return DpKt.DpSize_YgX7TsA(Dp.constructor_impl(size), Dp.constructor_impl(size));
   }

   public static float touchSlop(ViewConfiguration configuration) {
      return getTouchSlop(configuration);
   }

   public static float doubleTapSlop(ViewConfiguration configuration) {
      return getDoubleTapSlop(configuration);
   }

   public static float maxFlingVelocity(ViewConfiguration configuration) {
      return getMaxFlingVelocity(configuration);
   }

   public static long minimumTouchTargetSize(ViewConfiguration configuration) {
      return getMinimumTouchTargetSize(configuration);
   }
}
