package app.compat;

import android.graphics.RenderNode;
import android.view.View;
import android.view.inspector.PropertyMapper;

/**
 * Forces a compositing layer on a render node, sets its Y pivot and transition visibility, and
 * maps switch and drawable attributes for the inspector.
 */
public final class RenderNodeViewCompat {
    public static void enableCompositingLayer(RenderNode renderNode) {
        // True with a null paint always forces an offscreen layer, the opposite of
        // AudioAttributesCompat.clearCompositingLayer.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        // The argument order puts visibility before the view, the reverse of most wrappers here.
        view.setTransitionVisibility(visibility);
    }

    public static void setNodePivotY(RenderNode renderNode, float pivotY) {
        // pivotY is in pixels from the node's top edge.
        renderNode.setPivotY(pivotY);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("switchMinWidth", attributeId);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTintMode", attributeId);
    }
}
