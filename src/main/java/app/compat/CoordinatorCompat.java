package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Static wrappers for insets building, render node rotation, inspector attribute mapping and
 * saving styleable attribute data on a coordinator layout. The save method here and its twin in
 * WindowCompat2 differ only in which style slot gets the passed int. Mapping methods return
 * property IDs that the inspector reads later.
 */
public final class CoordinatorCompat {
    public static WindowInsets.Builder createEmptyInsetsBuilder() {
        // Starts from empty insets, unlike AudioTrackCompat.createInsetsBuilder, which starts from
        // existing ones.
        return new WindowInsets.Builder();
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        // Fixed to the platform thumb attribute; it maps as an object because a thumb is a
        // drawable.
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // It goes in as defStyleRes, with defStyleAttr set to 0;
        // WindowCompat2.saveStyleableAttributesReversed swaps the two. The saved data only feeds
        // attribute inspection.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, defStyleRes);
    }

    public static void setRotationX(RenderNode renderNode, float rotationX) {
        // rotationX is in degrees around the pivot; the node's camera distance affects how steep
        // the tilt looks.
        renderNode.setRotationX(rotationX);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("iconPadding", attributeId);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int attributeId) {
        // Object mapping, since a tint is a color state list.
        return propertyMapper.mapObject("backgroundTint", attributeId);
    }
}
