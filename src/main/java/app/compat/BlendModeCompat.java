package app.compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.inspector.PropertyMapper;

public final class BlendModeCompat {
    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        // Reports the value as a resource reference rather than a plain int.
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    /**
     * i is a packed ARGB color.
     */
    public static BlendModeColorFilter createBlendColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }
}
