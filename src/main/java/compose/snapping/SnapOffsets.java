package compose.snapping;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

/**
 * Resolves a snap offset by returning f2 unchanged; the provider and f are ignored.
 */
public final class SnapOffsets {
    
    public static float resolveSnapOffset(SnapLayoutInfoProvider snapLayoutInfoProvider, float f, float f2) {
        return f2;
    }
}
