/*
 * Lets window content draw behind the system bars; this needs API 30.
 */
package app.compat2;

import android.view.Window;

public final class WindowDecorFitHelper {
    public static void disableDecorFit(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
