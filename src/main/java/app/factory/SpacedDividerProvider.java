/*
 * Dagger factory for a grid divider with 7, 17 and 8 dp spacings, converted with the display
 * metrics of PremiumUtils.application.
 */
package app.factory;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;

public final class SpacedDividerProvider implements dagger.internal.Factory {
   @Override
   public final Object get() {
      return createDecoration();
   }

   public static final GridDividerItemDecoration createDecoration() {
      // Rounded by adding 0.5 before truncating; at density 3, 7 dp becomes 21.5 and then 21 px.
      int space7dp = (int)(7 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      int space17dp = (int)(17 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      int space8dp = (int)(8 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      return new GridDividerItemDecoration(0, 1,  space7dp, space7dp, 0, 0, space17dp, 0,  space8dp, space8dp);
   }
}
