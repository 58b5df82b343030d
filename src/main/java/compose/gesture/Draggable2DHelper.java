/*
 * Bit 1 of mask replaces the caller's priority with MutatePriority.Default before drag is
 * delegated, so mask 1 ignores p and mask 0 keeps it. Any non-null arg throws before dragging
 * starts.
 */
package compose.gesture;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Draggable2DState;

/** Default-argument bridges for Draggable2DState. */
public final class Draggable2DHelper {

    public static Object dragDefault(Draggable2DState ds, MutatePriority p, kotlin.jvm.functions.Function2 fn, kotlin.coroutines.Continuation c, int mask, Object arg) {
        if (arg != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        return ds.drag((mask & 1) != 0 ? MutatePriority.Default : p, fn, c);
    }
}
