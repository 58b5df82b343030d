package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Maps inspector attributes, saves styleable attribute data with the style value in the attribute
 * slot, turns off navigation bar contrast and resets a render node's pivot.
 */
public final class WindowCompat2 {
    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int attributeId) {
        // Object mapping, since a tint mode is a PorterDuff mode.
        return propertyMapper.mapObject("backgroundTintMode", attributeId);
    }

    public static void saveStyleableAttributesReversed(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // It goes in as defStyleAttr, with defStyleRes set to 0. This mirrors
        // CoordinatorCompat.saveStyleableAttributes.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Stops the system from adding a scrim behind a transparent navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void resetNodePivot(RenderNode renderNode) {
        // Clears any set pivot, so rotation and scale use the node's center again.
        renderNode.resetPivot();
    }

    public static int mapShowText(PropertyMapper propertyMapper, int attributeId) {
        // Boolean mapping; the inspector shows the value as true or false.
        return propertyMapper.mapBoolean("showText", attributeId);
    }
}
