package app.compat;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * Maps switch and toolbar attributes for the view inspector, sets a render node's X scale and sets
 * stable insets on an insets builder.
 */
public final class RenderNodeScaleCompat {
    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attributeId) {
        // Returns the inspector property ID for the int attribute attributeId.
        return propertyMapper.mapInt("thumbTextPadding", attributeId);
    }

    public static void setNodeScaleX(RenderNode renderNode, float scaleX) {
        // Scaling is about the node's pivot, so set the pivot first if the center is not wanted.
        renderNode.setScaleX(scaleX);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        // Stable insets describe system bars as if they were shown, even while hidden.
        builder.setStableInsets(insets);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attributeId) {
        // Object mapping, since a title is a CharSequence.
        return propertyMapper.mapObject("title", attributeId);
    }
}
