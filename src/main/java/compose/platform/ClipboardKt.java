/*
 * Minimal helpers over the Compose clipboard manager: only the text check does real work, while
 * native access throws and clip entries are ignored or absent.
 */
package compose.platform;

import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipboardManager;

public final class ClipboardKt {
   public static android.content.ClipboardManager getNativeClipboardManager(ClipboardManager manager) {
      throw new UnsupportedOperationException("This platform does not offer a native Clipboard");
   }

   public static boolean hasText(ClipboardManager manager) {
      CharSequence text = manager.getText();
      boolean result;
      // A null or zero-length text result counts as no text.
      if (text != null && text.length() > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static void setClipEntry(ClipboardManager manager, ClipEntry clipEntry) {
   }

   public static ClipEntry getClipEntry(ClipboardManager manager) {
      return null;
   }
}
