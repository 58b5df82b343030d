package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

/**
 * Maps button-related attributes for the view inspector and sets a render node's spot shadow
 * color. Each mapper returns the property ID that the inspector later reads back.
 */
public final class ButtonCompat {
    public static int mapGravity(PropertyMapper propertyMapper) {
        // Uses the fixed platform gravity attribute; mapGravity shows the value as gravity flags.
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int attributeId) {
        // mapObject is used because a tint is a color state list, not a single int.
        return propertyMapper.mapObject("buttonTint", attributeId);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        // color is a packed ARGB color for the spot shadow.
        renderNode.setSpotShadowColor(color);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("contentInsetEnd", attributeId);
    }
}
