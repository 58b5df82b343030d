/*
 * Passes a flag to a StaticLayout builder choosing whether line spacing accounts for fallback
 * fonts.
 */
package compat;

import android.text.StaticLayout;

public final class StaticLayoutCompat {

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbackLineSpacingForStaticLayout) {
        builder.setUseLineSpacingFromFallbacks(useFallbackLineSpacingForStaticLayout);
    }
}
