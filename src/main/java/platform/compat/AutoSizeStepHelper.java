/*
 * Maps two int inspector properties and offers RenderNode setters for Z rotation and vertical
 * offset.
 */
package platform.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class AutoSizeStepHelper {
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int objectId) {
        return mapper.mapInt("autoSizeStepGranularity", objectId);
    }

    public static void setRotationZ(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    /**
     * offsetTopAndBottom moves both top and bottom by offset, so the height stays the same; an
     * offset of 10 shifts the node 10 pixels down.
     */
    public static void offsetVertically(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static int mapTitleMarginTop(PropertyMapper mapper, int objectId) {
        return mapper.mapInt("titleMarginTop", objectId);
    }
}
