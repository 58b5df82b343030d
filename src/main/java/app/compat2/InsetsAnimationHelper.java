/*
 * Applies the given insets to an insets animation controller at full opacity and zero progress.
 */
package app.compat2;

import android.graphics.Insets;
import android.view.WindowInsetsAnimationController;

public final class InsetsAnimationHelper {
    public static void applyInsetsAndAlpha(WindowInsetsAnimationController animController, Insets insets) {
        animController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }
}
