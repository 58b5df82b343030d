package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

/**
 * Sets a render node's Y rotation and maps toolbar margin and auto-size text attributes for the
 * inspector.
 */
public final class TextViewCompat {
    public static void setNodeRotationY(RenderNode renderNode, float rotationY) {
        // rotationY is in degrees around the node's pivot.
        renderNode.setRotationY(rotationY);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int attributeId) {
        // Int mapping; the value is a size in pixels.
        return propertyMapper.mapInt("titleMarginStart", attributeId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int attributeId) {
        // Returns the inspector ID for the int attribute attributeId.
        return propertyMapper.mapInt("autoSizeMinTextSize", attributeId);
    }
}
