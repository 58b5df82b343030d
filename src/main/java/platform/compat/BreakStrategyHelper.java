/*
 * Sets the line break strategy on a StaticLayout builder.
 */
package platform.compat;

import android.text.StaticLayout;

public final class BreakStrategyHelper {
    public static void applyBreakStrategy(StaticLayout.Builder builder, int strategy) {
        builder.setBreakStrategy(strategy);
    }
}
