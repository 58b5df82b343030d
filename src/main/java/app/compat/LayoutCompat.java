package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * Static wrappers for creating and positioning a render node and for mapping layout and text
 * attributes for the view inspector.
 */
public final class LayoutCompat {
    public static void setNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        // The bounds are in pixels relative to the parent, with right and bottom exclusive.
        renderNode.setPosition(left, top, right, bottom);
    }

    public static RenderNode createComposeRenderNode() {
        // The name is only a debug label; nodes made here are not linked to one another.
        return new RenderNode("Compose");
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        // Fixed to the platform attribute; -1 is the usual value when no child is chosen.
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        // mapIntEnum differs from mapIntFlag: intFunction maps the whole int to one enum name, not
        // to a set of bits.
        return propertyMapper.mapIntEnum("autoSizeTextType", attributeId, intFunction);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("collapseIcon", attributeId);
    }
}
