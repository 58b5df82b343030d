/*
 * Two empty methods whose only content is the ExperimentalLayoutApi annotation, kept for flow row
 * and column use.
 */
package app.compat2;

import androidx.compose.foundation.layout.ExperimentalLayoutApi;

public final class FlowRowExperimentalMarkers {
    @ExperimentalLayoutApi
    public static void markFlowRow() {
    }
    @ExperimentalLayoutApi
    public static void markFlowColumn() {
    }
}
