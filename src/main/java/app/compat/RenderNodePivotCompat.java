package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

/**
 * Maps drawable tint and split-track attributes for the inspector and sets a render node's X
 * pivot.
 */
public final class RenderNodePivotCompat {
    public static int mapDrawableTint(PropertyMapper propertyMapper, int attributeId) {
        // Object mapping, because a tint is a color state list.
        return propertyMapper.mapObject("drawableTint", attributeId);
    }

    public static void setNodePivotX(RenderNode renderNode, float pivotX) {
        // pivotX is in pixels from the node's left edge; once set, it replaces the default center
        // pivot.
        renderNode.setPivotX(pivotX);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int attributeId) {
        // Maps a boolean attribute; attributeId is its attribute ID.
        return propertyMapper.mapBoolean("splitTrack", attributeId);
    }
}
