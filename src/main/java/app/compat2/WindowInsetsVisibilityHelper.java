/*
 * Marks the given insets types as visible or hidden on a WindowInsets builder (API 30).
 */
package app.compat2;

import android.view.WindowInsets;

public final class WindowInsetsVisibilityHelper {
    public static void setVisibleOnBuilder(WindowInsets.Builder builder, int type, boolean visible) {
        builder.setVisible(type, visible);
    }
}
