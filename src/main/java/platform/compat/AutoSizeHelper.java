/*
 * Maps two int inspector properties, whose returned ids are later used to read values through a
 * PropertyReader, and sets a RenderNode's horizontal translation.
 */
package platform.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class AutoSizeHelper {
    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int objectId) {
        return mapper.mapInt("autoSizeMaxTextSize", objectId);
    }

    public static void setTranslationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }

    public static int mapTitleMarginEnd(PropertyMapper mapper, int objectId) {
        return mapper.mapInt("titleMarginEnd", objectId);
    }
}
