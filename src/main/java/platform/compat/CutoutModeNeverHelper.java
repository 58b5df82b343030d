/*
 * Writes value 1 into layoutInDisplayCutoutMode of the given window layout params.
 */
package platform.compat;

import android.view.WindowManager;

public final class CutoutModeNeverHelper {
    public static void setCutoutModeNever(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }
}
