/*
 * Sets light status bars on the given controller, passing the same flag as both value and mask.
 */
package app.ui.compat;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerKt {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // 8 = APPEARANCE_LIGHT_STATUS_BARS
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
