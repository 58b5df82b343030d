/*
 * Keeps at most one toast on screen by cancelling the previous toast before creating and showing a
 * new one with the given text.
 */
package app.billing2;

import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 0
)
public final class ToastUtils {
   public static Toast currentToast;

   public static void showToast(ContextWrapper context, String message, int duration) {
      // Cancelling first stops an earlier toast that is queued or still visible from lingering
      // behind the new one.
      if (currentToast != null) {
         Toast previous = currentToast;
         if (previous != null) {
            previous.cancel();
         }

         currentToast = null;
      }

      // The shared field is replaced before show, so the next call cancels this toast.
      Toast toast = Toast.makeText(context, "", duration);
      currentToast = toast;
      if (toast != null) {
         toast.setText((CharSequence)message);
      }

      toast = currentToast;
      if (toast != null) {
         toast.show();
      }

   }

   public static void showShortToast(ContextWrapper context, String message) {
      // Duration 0 is the value of Toast.LENGTH_SHORT.
      showToast(context, message, 0);
   }
}
