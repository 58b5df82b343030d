/*
 * Wraps two API 30 insets calls. One sets insets for a type even while it is hidden. The other
 * takes control of an insets animation for the given types.
 */
package app.compat2;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public final class WindowInsetsControlHelper {
    public static void setIgnoringVisibilityInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsetsIgnoringVisibility(types, insets);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int types,
                                              CancellationSignal cancellationSignal,
                                              WindowInsetsAnimationControlListener listener) {
        // A duration of -1 requests control with no set duration, and the null interpolator leaves
        // the animation's progress entirely to the caller through the controller passed to the
        // listener; the cancellation signal can abort the request.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }
}
