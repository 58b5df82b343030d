/*
 * Maps two object-typed inspector properties and fills a canvas with one color under a chosen
 * blend mode.
 */
package platform.compat;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.view.inspector.PropertyMapper;

public final class BlendModeHelper {
    public static int mapCheckMarkTintMode(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("checkMarkTintMode", objectId);
    }

    /**
     * Color 0 is fully transparent black, so the result depends only on blendMode;
     * BlendMode.CLEAR, for instance, wipes the whole canvas.
     */
    public static void drawColorWithBlend(Canvas canvas, BlendMode blendMode) {
        canvas.drawColor(0, blendMode);
    }

    public static int mapLogo(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("logo", objectId);
    }
}
