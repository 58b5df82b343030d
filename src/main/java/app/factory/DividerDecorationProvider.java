/*
 * Dagger factory for a grid divider decoration whose spacing is given in dp. The values are
 * converted to pixels with the static PremiumUtils.application.
 */
package app.factory;

import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.resources.PremiumUtils;
import app.view.ViewUtilsKt;

public final class DividerDecorationProvider implements dagger.internal.Factory {

   @Override
   public final Object get() {
      return createDecoration();
   }

   public static final GridDividerItemDecoration createDecoration() {
      // Horizontal spacing is 5 dp and vertical spacing is 15 dp. They are passed as four
      // separately converted values, so each one can be changed on its own.
      int spacePx = ViewUtilsKt.dpToPx( PremiumUtils.application, 5.0F);
      int spaceH = ViewUtilsKt.dpToPx( PremiumUtils.application, 5.0F);
      int spaceV = ViewUtilsKt.dpToPx( PremiumUtils.application, 15.0F);
      int spaceVBottom = ViewUtilsKt.dpToPx( PremiumUtils.application, 15.0F);
      return new GridDividerItemDecoration(0, 1, spacePx, spaceH,0, 0, 0 ,0, spaceV, spaceVBottom );
   }
}
