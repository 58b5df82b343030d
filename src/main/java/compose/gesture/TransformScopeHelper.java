/*
 * Fills in transformBy defaults from mask bits, then delegates; any non-null arg throws first.
 */
package compose.gesture;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

/** Default-argument bridge for TransformScope.transformBy. */
public final class TransformScopeHelper {

    public static void transformByDefault(TransformScope ts, float zoom, long pan, float rotation, int mask, Object arg) {
        if (arg != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // Bit 1 gives zoom 1.0f, bit 2 a zero pan and bit 4 rotation 0, so mask 5 keeps only the
        // caller's pan.
        float z = (mask & 1) != 0 ? 1.0f : zoom;
        long p = (mask & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : pan;
        float r = (mask & 4) != 0 ? 0.0f : rotation;
        ts.transformBy_d_4ec7I(z, p, r);
    }
}
