package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

/**
 * Creates a render node for the edge-effect overscroll, sets node alpha and maps two toolbar
 * attributes for the inspector.
 */
public final class RenderNodeCompat {
    public static RenderNode createOverscrollRenderNode() {
        // The name is only a debug label.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeAlpha(RenderNode renderNode, float alpha) {
        // Alpha runs from 0 (transparent) to 1 (opaque).
        renderNode.setAlpha(alpha);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("queryHint", attributeId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attributeId) {
        // Object mapping, since the icon is a drawable.
        return propertyMapper.mapObject("navigationIcon", attributeId);
    }
}
