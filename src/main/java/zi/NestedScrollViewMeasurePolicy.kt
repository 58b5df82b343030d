/*
 * Positions two children, content first and overlay right after it along the scroll axis, both
 * shifted by the state's offsetValue, and takes the full incoming maximum size. Each pass also
 * writes the scroll limit into maxOffset, so the state's bounds follow the latest measured sizes;
 * measuring happens inside the placement block.
 */
package zi

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.melritor.compoent.NestedScrollViewState
import kotlin.math.roundToInt

internal class NestedScrollViewMeasurePolicy(
    private val orientation: Orientation,
    private val scrollState: NestedScrollViewState,
    private val reverseLayout: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        return layout(constraints.maxWidth, constraints.maxHeight) {
            when (orientation) {
                Orientation.Vertical -> {
                    // measurables[0] is the first child emitted and measurables[1] the next, so
                    // each slot must emit exactly one child; minHeight 0 lets content be shorter
                    // than the viewport.
                    val contentPlaceable = measurables[0].measure(constraints.copy(minHeight = 0))
                    contentPlaceable.place(0, scrollState.offsetValue.roundToInt())

                    val overlayPlaceable = measurables[1].measure(
                        constraints.copy(
                            minHeight = 0,
                            maxHeight = constraints.maxHeight
                        )
                    )

                    if (reverseLayout) {
                        // With reverseLayout the limit is the whole content height: 600px content
                        // gives maxOffset -600, and at offset -600 the overlay is placed at y 0.
                        scrollState.maxOffset.floatValue = -contentPlaceable.height.toFloat()
                    } else {
                        // The limit is set only on overflow: 300 + 900 in a 1000px viewport gives
                        // -200. If the children fit, the limit is 0.
                        if ((contentPlaceable.height + overlayPlaceable.height) > constraints.maxHeight) {
                            scrollState.maxOffset.floatValue =
                                -(contentPlaceable.height + overlayPlaceable.height - constraints.maxHeight).toFloat()
                        } else {
                            scrollState.maxOffset.floatValue = 0f
                        }
                    }
                    scrollState.dragCount.intValue = contentPlaceable.height
                    // Overlay follows content: 600px content at offset -150 puts content at y -150
                    // and overlay at 450.
                    overlayPlaceable.place(
                        0,
                        y = contentPlaceable.height + scrollState.offsetValue.roundToInt()
                    )
                }

                Orientation.Horizontal -> {
                    val contentPlaceable = measurables[0].measure(constraints.copy(minWidth = 0))
                    contentPlaceable.place(
                        x = scrollState.offsetValue.roundToInt(),
                        0
                    )
                    // Horizontal always uses the full content width as the limit, whatever
                    // reverseLayout is.
                    scrollState.maxOffset.floatValue = -contentPlaceable.width.toFloat()

                    val overlayPlaceable = measurables[1].measure(constraints.copy(maxWidth = constraints.maxWidth))
                    overlayPlaceable.place(
                        x = contentPlaceable.width + scrollState.offsetValue.roundToInt(),
                        0
                    )
                }
            }
        }
    }
}
