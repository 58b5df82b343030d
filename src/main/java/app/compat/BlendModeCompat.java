package app.compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.inspector.PropertyMapper;

/**
 * Maps the popupTheme attribute for the view inspector and builds a blend-mode color filter.
 */
public final class BlendModeCompat {
    public static int mapPopupTheme(PropertyMapper propertyMapper, int attributeId) {
        // mapResourceId makes the inspector show this value as a resource reference rather than a
        // plain int.
        return propertyMapper.mapResourceId("popupTheme", attributeId);
    }

    /**
     * color is a packed ARGB color.
     */
    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
