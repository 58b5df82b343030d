/*
 * Reads a display cutout's bottom safe inset and discards the value.
 */
package compat;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public static void readSafeInsetBottom(final DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
