package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class TextViewCompat {
    /**
     * Rotation is in degrees around the Y axis through the pivot.
     */
    public static void setNodeRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int i) {
        // Returns the inspector ID for the int attribute i.
        return propertyMapper.mapInt("autoSizeMinTextSize", i);
    }
}
