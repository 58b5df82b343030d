/*
 * Dagger factory that returns one of two divider decorations, chosen by the caseIndex given at
 * construction. Both convert dp to pixels using the display metrics of PremiumUtils.application.
 */
package app.factory;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;

public final class DividerProvider implements dagger.internal.Factory {
   /**
    * 0 selects the grid divider; any other value selects the list divider.
    */
   public final int caseIndex;

   public DividerProvider(Object module, int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0:
         return createGridDivider();
      default:
         return createListDivider();
      }
   }

   public static final GridDividerItemDecoration createGridDivider() {
      // Pixels are dp times density plus 0.5, truncated, which rounds to the nearest pixel. At
      // density 2.75, 10 dp gives 28.0 and so 28, while 8 dp gives 22.5 and so 22.
      int topMargin = (int)(10 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      int spacePx = (int)(8 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      return new GridDividerItemDecoration(1, 1,  0, 0, topMargin, 0, spacePx, 0,  0, 0);
   }

   public static final GridDividerItemDecoration createListDivider() {
      int space = (int)(4 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      int margin = (int)(10 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5F);
      // Uses the seven-argument constructor overload, not the ten-argument one used for the grid
      // divider.
      return new GridDividerItemDecoration(1, 0,  0, space, space, margin, space);
   }
}
