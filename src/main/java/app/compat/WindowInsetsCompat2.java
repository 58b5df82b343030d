package app.compat;

import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * Static wrappers for render node outline, inspector mapping of switch and toolbar attributes, and
 * system window insets, plus one empty method.
 */
public final class WindowInsetsCompat2 {
    /**
     * Does nothing and returns at once.
     */
    public static void noOp() {
    }

    public static void setNodeOutline(RenderNode renderNode, Outline outline) {
        // The outline drives the node's shadow and can be used for clipping.
        renderNode.setOutline(outline);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        // Fixed to the platform textOff attribute rather than taken as a parameter.
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        // Sets the insets reported as system window insets on the built object.
        builder.setSystemWindowInsets(insets);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }
}
