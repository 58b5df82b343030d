/*
 * Sets an animated image drawable's repeat count to zero, disabling repeats.
 */
package compat;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableCompat {

    public static void setNoRepeat(final AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(0);
    }
}
