/*
 * Writes value 3 into layoutInDisplayCutoutMode of the given window layout params.
 */
package platform.compat;

import android.view.WindowManager;

public final class CutoutModeAlwaysHelper {
    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 3;
    }
}
