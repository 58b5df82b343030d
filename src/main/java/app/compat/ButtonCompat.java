package app.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ButtonCompat {
    public static int mapGravity(PropertyMapper propertyMapper) {
        // Uses the framework gravity attribute; the inspector shows the int as gravity names.
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        // i is a packed ARGB color for the spot shadow.
        renderNode.setSpotShadowColor(i);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEnd", i);
    }
}
