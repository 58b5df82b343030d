/*
 * Shrinks a font-size state by one whenever a text layout overflows its height or width.
 */
package lk

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

internal class CreateHeadAutoResizeTextListener(
    private val minSize: Float,
    private val fontSizeState: MutableFloatState
) : (TextLayoutResult) -> Unit {
    override fun invoke(layout: TextLayoutResult) {
        if (layout.didOverflowHeight || layout.didOverflowWidth) {
            // The size never drops below minSize: 18 with minSize 16 goes to 17, then 16, then
            // stays.
            fontSizeState.floatValue = (fontSizeState.floatValue - 1).coerceAtLeast(minSize)
        }
    }
}
