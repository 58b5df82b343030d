/*
 * Click handler that, when enabled, adds a full 360-degree turn to the rotation state, then always
 * forwards the click.
 */
package lk

import androidx.compose.runtime.MutableFloatState

internal class FloatButtonRotateClick(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val buttonRotate: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            buttonRotate.floatValue += 360f
        }
        onClick()
    }
}
