package app.compat;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * Maps track tint for the inspector, sets a render node's Y scale and sets tappable-element
 * insets.
 */
public final class TappableInsetsCompat {
    public static int mapTrackTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTint", attributeId);
    }

    public static void setNodeScaleY(RenderNode renderNode, float scaleY) {
        // Scaling is about the node's pivot.
        renderNode.setScaleY(scaleY);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        // These insets cover the areas where system gestures or bars would take taps away from the
        // app.
        builder.setTappableElementInsets(insets);
    }
}
