/*
 * Reads the global pointer keyboard modifiers as a raw int, ignoring the WindowInfo passed, and
 * offers a reset that does nothing.
 */
package compose.platform;

import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;

public final class WindowInfoKt {
   @ExperimentalComposeUiApi
   public static int getKeyboardModifiers(WindowInfo info) {
      // Unboxes the current value of the shared modifier state into its int form.
      return ((PointerKeyboardModifiers)WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue()).unbox_impl();
   }

   public static void resetWindowInfo() {
   }
}
