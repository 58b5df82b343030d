/*
 * The eight predicates never read their state: the Enabled pair always returns true and the
 * Disabled pair false, and the Supported and Blocked pairs return whatever those give.
 * scrollWithPriority fills in the scroll priority default from mask and rejects a non-null arg.
 */
package compose.gesture;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

/** Default-argument and interface-default bridges for ScrollableState implementations. */
public final class ScrollableStateHelper {

    public static boolean isForwardEnabled(ScrollableState state) {
        return true;
    }

    public static boolean isBackwardEnabled(ScrollableState state) {
        return true;
    }

    public static boolean isForwardDisabled(ScrollableState state) {
        return false;
    }

    public static boolean isBackwardDisabled(ScrollableState state) {
        return false;
    }
    /**
     * Delegates to isForwardEnabled, so changing that constant changes this result too; the same
     * link holds for the other three delegating predicates.
     */
    public static boolean isForwardSupported(ScrollableState state) {
        return ScrollableStateHelper.isForwardEnabled(state);
    }

    public static boolean isBackwardSupported(ScrollableState state) {
        return ScrollableStateHelper.isBackwardEnabled(state);
    }

    public static boolean isForwardBlocked(ScrollableState state) {
        return ScrollableStateHelper.isForwardDisabled(state);
    }

    public static boolean isBackwardBlocked(ScrollableState state) {
        return ScrollableStateHelper.isBackwardDisabled(state);
    }

    public static Object scrollWithPriority(
            ScrollableState ss,
            MutatePriority p,
            kotlin.jvm.functions.Function2 fn,
            kotlin.coroutines.Continuation c,
            int mask,
            Object arg
    ) {
        if (arg != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: scroll"
            );
        }
        // Only bit 1 of mask matters: mask 0 keeps p, while mask 1 or 3 uses
        // MutatePriority.Default.
        MutatePriority priority = (mask & 1) != 0 ? MutatePriority.Default : p;
        return ss.scroll(priority, fn, c);
    }
}
