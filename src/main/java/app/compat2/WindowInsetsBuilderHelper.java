/*
 * Sets insets of the given type mask on a WindowInsets builder (API 30).
 */
package app.compat2;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsBuilderHelper {
    public static void setInsetsOnBuilder(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
