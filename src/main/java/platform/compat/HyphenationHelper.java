/*
 * Sets the hyphenation frequency on a StaticLayout builder; it only has an effect if set before
 * build is called.
 */
package platform.compat;

import android.text.StaticLayout;

public final class HyphenationHelper {
    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
