/*
 * Wraps two single platform calls: setting a RenderNode's ambient shadow color and turning off
 * status bar contrast enforcement for a window.
 */
package platform.compat;

import android.graphics.RenderNode;
import android.view.Window;

public final class AmbientShadowHelper {
    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
