/*
 * No-op input-transformation helpers: applying semantics does nothing, and the keyboard options
 * are always null, whatever transformation is given.
 */
package compose.text.input;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TextFieldInputKt {
   public static void applyInputTransformation(InputTransformation transformation, SemanticsPropertyReceiver receiver) {
   }

   public static KeyboardOptions getKeyboardOptions(InputTransformation transformation) {
      return null;
   }
}
