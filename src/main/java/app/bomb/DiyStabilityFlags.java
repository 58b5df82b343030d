package app.bomb;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DiyStabilityFlags {
    /**
     * Process-wide switch shared by every caller; false until something sets it.
     */
    public static boolean enabled;
}
