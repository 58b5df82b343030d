/*
 * Empty methods that exist only to carry the ExperimentalLayoutApi opt-in annotation.
 */
package app.compat2;

import androidx.compose.foundation.layout.ExperimentalLayoutApi;

public final class FlowLayoutExperimentalMarkers {
    @ExperimentalLayoutApi
    public static void markFlowLayout() {
    }
    @ExperimentalLayoutApi
    public static void markFlowLayoutAlt() {
    }
}
