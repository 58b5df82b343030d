/*
 * Draws MoreItemRewardText with the stored text as animated visibility content, inside Compose
 * trace events when tracing is on. The scope argument is not used.
 */
package pelsatia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class MoreItemRewardTextContent(
    private val text: String,
    private val changed: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composerValue: Composer, changedValue: Int) {
        // Start and end are each guarded by isTraceInProgress so that every start emitted here
        // gets its end.
        if (isTraceInProgress()) {
            traceEventStart(
                1842002966,
                changedValue,
                -1,
                "com.melritor.ui.compose_activity.MoreItemRewardTextContainer.<anonymous>.<anonymous> (PelsaTiaActivity.kt:804)",
            )
        }
        // Uses the stored changed, not changedValue, masked with 0xe (0b1110) to keep bits 1 to 3:
        // changed 23 (0b10111) yields 6.
        MoreItemRewardText(text, null, composerValue, changed and 0xe)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
