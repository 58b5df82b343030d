/*
 * Maps the thumbTint and titleMarginBottom inspector properties and sets system gesture insets on
 * a WindowInsets builder.
 */
package platform.compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class WindowInsetsHelper {
    public static int mapThumbTint(PropertyMapper mapper, int id) {
        // Each returned id is later used to read that property through a PropertyReader.
        return mapper.mapObject("thumbTint", id);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static int mapTitleMarginBottom(PropertyMapper mapper, int id) {
        return mapper.mapInt("titleMarginBottom", id);
    }
}
