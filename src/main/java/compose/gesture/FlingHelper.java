/*
 * flingDelegate only forwards to performFling, which always passes NoOnReport, so
 * remaining-distance updates are dropped. Called from Java, the suspend call returns either its
 * Float result or the coroutine-suspended marker, and in that case c is resumed later.
 */
package compose.gesture;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;

/** Default-argument bridge for TargetedFlingBehavior.performFling. */
public final class FlingHelper {

    public static Object flingDelegate(
            TargetedFlingBehavior tf,
            ScrollScope ss,
            float v,
            kotlin.coroutines.Continuation c
    ) {
        return performFling(tf, ss, v, c);
    }

    public static Object performFling(
            TargetedFlingBehavior tf,
            ScrollScope ss,
            float initialVelocity,
            kotlin.coroutines.Continuation<? super Float> c
    ) {
        return tf.performFling(ss, initialVelocity, TargetedFlingBehaviorKt.NoOnReport, c);
    }
}
