/*
 * Fills in default arguments for TextToolbar.showMenu, then shows the menu.
 */
package compose.platform;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;

import kotlin.jvm.functions.Function0;

public final class TextToolbarKt {
   public static void showMenuWithDefaults(TextToolbar toolbar, Rect rect, Function0 onCopy, Function0 onPaste, Function0 onCut, Function0 onSelectAll, int defaultsMask, Object superCall) {
      // A non-null superCall throws instead of showing the menu.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMenu");
      } else {
         // Bits 2, 4, 8 and 16 of defaultsMask null out onCopy, onPaste, onCut and onSelectAll; a
         // mask of 18, for example, drops copy and select-all and keeps paste and cut.
         if ((defaultsMask & 2) != 0) {
            onCopy = null;
         }

         if ((defaultsMask & 4) != 0) {
            onPaste = null;
         }

         if ((defaultsMask & 8) != 0) {
            onCut = null;
         }

         if ((defaultsMask & 16) != 0) {
            onSelectAll = null;
         }

         toolbar.showMenu(rect, onCopy, onPaste, onCut, onSelectAll);
      }
   }
}
